package unnamed;

/**
 * Exchanges a VK access token and its user id, sent with the device's push id, for the music
 * API's pass key and user. The input is the push id.
 */
final class VkAuthFunction implements lyx {

    private final VkMusicApiClient client;
    private final String accessToken;
    private final String userId;

    VkAuthFunction(final VkMusicApiClient client, final String accessToken, final String userId) {
        this.client = client;
        this.accessToken = accessToken;
        this.userId = userId;
    }

    @Override
    public final Object bJ(final Object pushId) {
        return Single.wrap(client.<AuthResponse>applyErrorMapping(
                client.authApi.getAuthToken(accessToken, userId, null, (String) pushId, "vk")).unwrap().toSingle());
    }
}

package unnamed;

/**
 * Exchanges an OK access token, sent with the device's push id, for the music API's pass key and
 * user. The input is the push id.
 */
final class OkAuthFunction implements lyx {

    private final VkMusicApiClient client;
    private final String accessToken;

    OkAuthFunction(final VkMusicApiClient client, final String accessToken) {
        this.client = client;
        this.accessToken = accessToken;
    }

    @Override
    public final Object bJ(final Object pushId) {
        return Single.wrap(client.<AuthResponse>applyErrorMapping(
                client.authApi.getAuthToken(accessToken, null, null, (String) pushId, "ok")).unwrap().toSingle());
    }
}

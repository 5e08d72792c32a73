package unnamed;

/**
 * Removes one track from the account's music (music/my/remove) with the pass key it is given;
 * emits the answer's status.
 */
final class SearchByQueryFunction implements lyx {
    private final VkMusicApiClient client;
    private final String trackId;

    SearchByQueryFunction(VkMusicApiClient client, String trackId) {
        this.client = client;
        this.trackId = trackId;
    }

    @Override
    public final Object bJ(Object passKey) {
        return client.applyErrorMapping(client.albumApi.removeTrack((String) passKey, trackId));
    }
}

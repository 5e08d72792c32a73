package unnamed;

/**
 * Removes one track from a playlist of the account (music/my/remove with playlist_id) with the
 * pass key it is given; emits the answer's status.
 */
final class RemoveTrackRequestFunction implements lyx {
    private final VkMusicApiClient client;
    private final String trackId;
    private final String playlistId;

    RemoveTrackRequestFunction(VkMusicApiClient client, String trackId, String playlistId) {
        this.client = client;
        this.trackId = trackId;
        this.playlistId = playlistId;
    }

    @Override
    public final Object bJ(Object passKey) {
        return client.applyErrorMapping(client.playlistApi.removeTracksFromMy((String) passKey, trackId, playlistId));
    }
}

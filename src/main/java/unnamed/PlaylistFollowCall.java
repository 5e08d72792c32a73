package unnamed;

/**
 * Follows one playlist (playlists/follow); the pass key comes from the stream. Answers with the
 * followed playlist's id.
 */
final class PlaylistFollowCall implements Function2<String, lyf<DataResponse<String>>> {
    private final VkMusicApiClient service;
    private final String playlistId;

    @Override
    public final lyf<DataResponse<String>> apply(final String passKey) {
        return service.playlistApi.followPlaylist(passKey, playlistId);
    }

    PlaylistFollowCall(final VkMusicApiClient service, final String playlistId) {
        this.service = service;
        this.playlistId = playlistId;
    }
}

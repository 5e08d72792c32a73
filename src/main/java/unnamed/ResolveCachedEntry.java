package unnamed;

/**
 * Fetches a playlist's tracks (playlists/tracks) with each String input as the pass key, with the
 * playlist id and type fixed at construction.
 */
final class ResolveCachedEntry implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final Playlist.PlaylistType entry;

    @Override
    public final Object apply(Object raw) {
        return service.applyErrorMapping(service.playlistApi.getPlaylistTracks((String) raw, accountId, entry));
    }

    ResolveCachedEntry(VkMusicApiClient service, String accountId, Playlist.PlaylistType entry) {
        this.service = service;
        this.accountId = accountId;
        this.entry = entry;
    }
}

package unnamed;

/**
 * The tracks of one playlist of the given type (playlists/tracks), asked with the pass key it is
 * handed; the answer is unwrapped to the track list.
 */
final class GetPlaylistTracksRequest implements lyx {
    private final VkMusicApiClient service;
    private final String playlistId;
    private final Playlist.PlaylistType playlistType;

    @Override
    public final Object bJ(final Object passKey) {
        return service.applyErrorMapping(service.playlistApi.getPlaylistTracks((String) passKey, playlistId, playlistType));
    }

    GetPlaylistTracksRequest(final VkMusicApiClient service, final String playlistId, final Playlist.PlaylistType playlistType) {
        this.service = service;
        this.playlistId = playlistId;
        this.playlistType = playlistType;
    }
}

package unnamed;

/**
 * Request object for playlist-related operations.
 * Contains information about a playlist and its original source.
 */
public final class PlaylistRequest {
    final String playlistId;
    /**
     * When non-null, the follow call targets this id instead of playlistId.
     */
    final String originalPlaylistId;
    final Playlist playlist;

    /**
     * Creates a request with playlist IDs.
     *
     * @param playlistId The playlist identifier
     * @param originalPlaylistId The original playlist identifier
     */
    public PlaylistRequest(String playlistId, String originalPlaylistId) {
        this.playlistId = playlistId;
        this.originalPlaylistId = originalPlaylistId;
        // A null playlist makes the follow action skip any in-memory update.
        this.playlist = null;
    }

    /**
     * Creates a request from a playlist object.
     *
     * @param playlist The playlist object
     */
    public PlaylistRequest(Playlist playlist) {
        // Throws NullPointerException if playlist is null.
        this.playlistId = playlist.id;
        this.originalPlaylistId = playlist.originalPlaylistId;
        this.playlist = playlist;
    }
}

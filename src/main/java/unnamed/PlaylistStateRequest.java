package unnamed;

/**
 * Request object for unfollowing a playlist.
 * Contains the playlist information and optional followed ID.
 */
public final class PlaylistStateRequest {
    final String playlistId;
    /**
     * May be null; the unfollow call then falls back to playlistId.
     */
    final String followedId;
    final Playlist playlist;

    /**
     * Creates a request with playlist ID information.
     *
     * @param playlistId The playlist identifier
     * @param followedId The followed playlist identifier
     */
    public PlaylistStateRequest(String playlistId, String followedId) {
        this.playlistId = playlistId;
        this.followedId = followedId;
        // A null playlist means no in-memory object is reset after unfollowing.
        this.playlist = null;
    }

    /**
     * Creates a request from a playlist object.
     *
     * @param playlist The playlist object
     */
    public PlaylistStateRequest(Playlist playlist) {
        // Throws NullPointerException if playlist is null.
        this.playlistId = playlist.id;
        this.followedId = playlist.followedId;
        this.playlist = playlist;
    }
}

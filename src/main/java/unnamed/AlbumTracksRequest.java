/*
 * Holds the playlist ID that PlaylistCopyUseCase copies tracks from.
 */
package unnamed;

public final class AlbumTracksRequest {
    public final String playlistId;

    public AlbumTracksRequest(String playlistId) {
        this.playlistId = playlistId;
    }
}

/*
 * Carries the album id that AlbumTracksUseCase hands to the album copy request.
 */
package unnamed;

public final class AlbumParams {

    final String albumId;

    public AlbumParams(String albumId) {
        this.albumId = albumId;
    }
}

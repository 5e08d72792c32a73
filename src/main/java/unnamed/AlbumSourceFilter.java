/*
 * Matches a track list source only when its type is ALBUM and its id equals the album id given at
 * construction.
 */
package unnamed;

public final class AlbumSourceFilter implements TrackSourceFilter {

    private final String albumId;

    public AlbumSourceFilter(String albumId) {
        this.albumId = albumId;
    }


    @Override
    public boolean matches(TrackListSource trackListSource) {
        return TrackListSource.SourceType.ALBUM == trackListSource.type
                    && this.albumId.equals(trackListSource.id);
    }
}

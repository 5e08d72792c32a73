/*
 * Matches a track list source only when its type is ARTIST and its id equals the artist id given
 * at construction.
 */
package unnamed;

public final class ArtistSourceFilter implements TrackSourceFilter {

    public ArtistSourceFilter(String artistId) {
        this.artistId = artistId;
    }


    @Override
    public boolean matches(TrackListSource trackListSource) {
        return TrackListSource.SourceType.ARTIST == trackListSource.type && this.artistId.equals(trackListSource.id);
    }
    private final String artistId;
}

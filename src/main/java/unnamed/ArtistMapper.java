/*
 * Casts each AlbumCache object and returns its state.a result for AlbumCache.albumProperty;
 * getCachedRelatedItems uses INSTANCE.
 */
package unnamed;

final class ArtistMapper implements lyx {
    static final lyx INSTANCE = new ArtistMapper();

    @Override
    public final Object bJ(Object obj) {
        return ((AlbumCache) obj).state.a(AlbumCache.albumProperty, true);
    }

    private ArtistMapper() { }
}

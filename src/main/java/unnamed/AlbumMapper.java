/*
 * Casts each ArtistCache object and returns its entityState.a result for ArtistCache.artist2;
 * getCachedAlbums uses INSTANCE.
 */
package unnamed;

final class AlbumMapper implements lyx {
    static final lyx INSTANCE = new AlbumMapper();

    @Override
    public final Object bJ(Object obj) {
        return ((ArtistCache) obj).entityState.a(ArtistCache.artist2, true);
    }

    private AlbumMapper() { }
}

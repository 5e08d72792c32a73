/*
 * Casts each PlaylistCache object and returns its proxy.a result for PlaylistCache.PLAYLIST;
 * getCachedPlaylists uses INSTANCE.
 */
package unnamed;

final class PlaylistMapper implements lyx {
    static final lyx INSTANCE = new PlaylistMapper();

    @Override
    public final Object bJ(Object obj) {
        return ((PlaylistCache) obj).proxy.a(PlaylistCache.PLAYLIST, true);
    }

    private PlaylistMapper() { }
}

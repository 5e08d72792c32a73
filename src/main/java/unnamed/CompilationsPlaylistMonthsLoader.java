/*
 * Reads the first TrackList stored under the key joined from prefix and
 * compilations_playlist_months, which matches what CompilationsPlaylistMonthsSaver writes.
 */
package unnamed;

public final class CompilationsPlaylistMonthsLoader implements lyx {
    private final CacheManager store;

    public CompilationsPlaylistMonthsLoader(CacheManager cacheManager) {
        this.store = cacheManager;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        return QueryHelper.a(CacheManager.join((String) prefix, "compilations_playlist_months"), CacheManager.TrackList.class, cacheManager.preferences).fMK.first();
    }
}

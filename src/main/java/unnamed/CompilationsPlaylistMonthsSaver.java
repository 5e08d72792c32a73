/*
 * Wraps the list in a TrackList and writes it under the key joined from prefix and
 * compilations_playlist_months; the key parts must match CompilationsPlaylistMonthsLoader for
 * reads to find the value.
 */
package unnamed;

import java.util.List;

final class CompilationsPlaylistMonthsSaver implements lyx {
    private final CacheManager store;
    private final List compilations;

    CompilationsPlaylistMonthsSaver(CacheManager cacheManager, List list) {
        this.store = cacheManager;
        this.compilations = list;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        List list = this.compilations;
        return QueryHelper.a(CacheManager.join((String) prefix, "compilations_playlist_months"), CacheManager.TrackList.class, cacheManager.preferences).cU(new CacheManager.TrackList(list));
    }
}

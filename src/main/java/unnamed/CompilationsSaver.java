/*
 * Wraps the list in an AlbumList and writes it under the key joined from prefix and compilations,
 * which is the key CompilationsLoader reads.
 */
package unnamed;

import java.util.List;

final class CompilationsSaver implements lyx {
    private final CacheManager store;
    private final List compilations;

    CompilationsSaver(CacheManager cacheManager, List list) {
        this.store = cacheManager;
        this.compilations = list;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        List list = this.compilations;
        return QueryHelper.a(CacheManager.join((String) prefix, "compilations"), CacheManager.AlbumList.class, cacheManager.preferences).cU(new CacheManager.AlbumList(list));
    }
}

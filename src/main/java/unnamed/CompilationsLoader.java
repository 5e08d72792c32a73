/*
 * Reads the first AlbumList stored under the key joined from prefix and compilations, which is the
 * key CompilationsSaver writes.
 */
package unnamed;

public final class CompilationsLoader implements lyx {
    private final CacheManager store;

    public CompilationsLoader(CacheManager cacheManager) {
        this.store = cacheManager;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        return QueryHelper.a(CacheManager.join((String) prefix, "compilations"), CacheManager.AlbumList.class, cacheManager.preferences).fMK.first();
    }
}

/*
 * Reads the first PlaylistList stored under the key joined from prefix, compilation and name,
 * which is the key CompilationSaver writes.
 */
package unnamed;

public final class CompilationLoader implements lyx {
    private final CacheManager store;
    private final String name;

    public CompilationLoader(CacheManager cacheManager, String name) {
        this.store = cacheManager;
        this.name = name;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        return QueryHelper.a(CacheManager.join((String) prefix, "compilation", name), CacheManager.PlaylistList.class, cacheManager.preferences).fMK.first();
    }
}

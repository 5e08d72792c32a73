/*
 * Wraps items in a PlaylistList and writes it under the key joined from prefix, compilation and
 * name in the cache's preferences; CompilationLoader joins the same parts, so both must stay in
 * step.
 */
package unnamed;

import java.util.List;

final class CompilationSaver implements lyx {
    private final CacheManager store;
    private final String name;
    private final List items;

    CompilationSaver(CacheManager cacheManager, String name, List list) {
        this.store = cacheManager;
        this.name = name;
        this.items = list;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        List list = this.items;
        return QueryHelper.a(CacheManager.join((String) prefix, "compilation", name), CacheManager.PlaylistList.class, cacheManager.preferences).cU(new CacheManager.PlaylistList(list));
    }
}

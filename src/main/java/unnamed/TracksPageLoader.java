/*
 * Reads one page of playlist tracks, keyed by key, page and a fixed page size of 100, the same
 * parts TracksPageSaver joins.
 */
package unnamed;

public final class TracksPageLoader implements lyx {
    private final CacheManager store;
    private final String key;
    private final int page;
    private final int pageSize;

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        // Unlike the other loaders, prefix here picks the tracks preferences to open instead of
        // becoming part of the key.
        return QueryHelper.a(CacheManager.join(key, Integer.valueOf(page), Integer.valueOf(pageSize)), CacheManager.PlaylistTrackList.class, cacheManager.openPrefs((String) prefix, "tracks")).fMK.first();
    }

    public TracksPageLoader(CacheManager cacheManager, String key, int page) {
        this.store = cacheManager;
        this.key = key;
        this.page = page;
        this.pageSize = 100;
    }
}

/*
 * When given a saved lyric, emits its stored text right away. For null it looks up the page
 * through the API client, and NameResolver then stores the fetched name before emitting it.
 */
package unnamed;

public final class NameLoader implements Function2 {
    private final ServiceHolder holder;
    private final int page;

    @Override
    public final Object apply(Object o) {
        SavedLyric savedLyric = (SavedLyric) o;
        if (savedLyric != null) {
            return Single.just(savedLyric.state.get(SavedLyric.textKey, true));
        }
        VkMusicApiClient dataCache = holder.dataCache;
        return dataCache.unwrapSingle(new PagedLookup(dataCache, page)).flatMap(new NameResolver(holder, page));
    }

    public NameLoader(ServiceHolder holder, int page) {
        this.holder = holder;
        this.page = page;
    }
}

/*
 * Holds the API client and merges a cached list with a freshly fetched one that is saved on
 * arrival.
 */
package unnamed;

import java.util.List;

public final class ItemsPipeline {
    public final VkMusicApiClient store;

    public ItemsPipeline(VkMusicApiClient client) {
        this.store = client;
    }

    public static <TItem> lyb<List<TItem>> mergeByFilter(lyf<List<TItem>> cached, lyx<List<TItem>, lxw> save, lyf<List<TItem>> remote) {
        // Through MapThenApply, each remote list is emitted only after save's completable for that
        // list finishes.
        lyb fetched = lyf.g(remote.D(new MapThenApply(save)));
        return cached.H(NullMapper.INSTANCE).E(new ListOrEmptyMapper(fetched)).distinctUntilChanged();
    }
}

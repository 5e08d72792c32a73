/*
 * Function that saves a feed list through the local cache with FeedSaver and then emits that same
 * list.
 */
package unnamed;

import java.util.List;

final class PlaylistListLoader implements Function2 {
    private final VkMusicApiClient services;

    PlaylistListLoader(VkMusicApiClient s) {
        services = s;
    }

    @Override
    public Object apply(final Object o1) {
        final CacheManager cache = services.localStorage;

        // Whatever queryNonGeneric emits is replaced by the input list, and defaultIfEmpty still
        // emits the list if the query completes empty.
        return cache.queryNonGeneric(new FeedSaver(cache, (List<Feed>) o1))
                .map(new ConstantSupplier((List<Feed>) o1))
                .defaultIfEmpty((List<Feed>) o1);
    }
}

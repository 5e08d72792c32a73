/*
 * Function that saves a track list through the local cache with BookmarksSaver and then emits that
 * same list.
 */
package unnamed;

import java.util.List;

public final class TrackListTransformer implements Function2 {
    private final VkMusicApiClient services;

    public TrackListTransformer(VkMusicApiClient s) {
        services = s;
    }

    @Override
    public Object apply(final Object o1) {
        final CacheManager cache = services.localStorage;

        // The cache result is mapped back to the input list, and defaultIfEmpty still emits the
        // list if the save emits nothing.
        return cache.queryNonGeneric(new BookmarksSaver(cache, (List<Track>) o1))
                .map(new ConstantSupplier((List<Track>) o1))
                .defaultIfEmpty((List<Track>) o1);
    }
}

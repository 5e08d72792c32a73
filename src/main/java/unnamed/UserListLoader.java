/*
 * Function that saves a feed list for the user id fixed at construction, through the local cache
 * with GenreFeedSaver, and then emits that same list.
 */
package unnamed;

import java.util.List;

public final class UserListLoader implements Function2 {
    private final VkMusicApiClient services;
    private final String userId;

    public UserListLoader(VkMusicApiClient s, String id) {
        services = s;
        userId = id;
    }

    @Override
    public Object apply(final Object o1) {
        final CacheManager cache = services.localStorage;

        // Whatever the save emits is replaced by the input list, and an empty result still falls
        // back to the list through defaultIfEmpty.
        return cache.queryNonGeneric(new GenreFeedSaver(cache, userId, (List<Feed>) o1))
                .map(new ConstantSupplier((List<Feed>) o1))
                .defaultIfEmpty((List<Feed>) o1);
    }
}

/*
 * Function that takes a SuccessResponse, clears the user cache and emits the Boolean produced by
 * RemoveStatusMapper.
 */
package unnamed;

public final class BookmarkRemoveStatus implements Function2 {
    private final VkMusicApiClient services;

    public BookmarkRemoveStatus(VkMusicApiClient s) {
        services = s;
    }

    @Override
    public Object apply(final Object o1) {
        final SuccessResponse response = ((SuccessResponse) o1);
        // An empty cache-clearing stream still yields a value: the response's success flag,
        // through defaultIfEmpty.
        return services.localStorage.clearUserCache()
                .map(new RemoveStatusMapper(response)).cast(Boolean.class)
                .defaultIfEmpty(response.success);
    }
}

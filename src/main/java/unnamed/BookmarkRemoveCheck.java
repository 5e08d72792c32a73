/*
 * Function that takes a SuccessResponse, clears the user cache and emits the Boolean produced by
 * RemoveCheckMapper.
 */
package unnamed;

public final class BookmarkRemoveCheck implements Function2 {
    private final VkMusicApiClient services;

    public BookmarkRemoveCheck(VkMusicApiClient s) {
        services = s;
    }

    @Override
    public Object apply(final Object o1) {
        final SuccessResponse response = ((SuccessResponse) o1);
        // If the cache-clearing stream completes without emitting, defaultIfEmpty falls back to
        // the response's own success flag.
        return services.localStorage.clearUserCache()
                .map(new RemoveCheckMapper(response)).cast(Boolean.class)
                .defaultIfEmpty(response.success);
    }
}

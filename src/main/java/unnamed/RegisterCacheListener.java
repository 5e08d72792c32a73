package unnamed;

/**
 * Transforms a Single by calling its m with a new CacheListener built on the same client.
 */
final class RegisterCacheListener implements Single.Transformer {
    private final VkMusicApiClient service;

    @Override
    public final Object apply(Object o) {
        return ((Single) o).m(new CacheListener(service));
    }

    RegisterCacheListener(VkMusicApiClient service) {
        this.service = service;
    }
}

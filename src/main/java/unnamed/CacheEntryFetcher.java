/*
 * Builds, for one cache session, a Completable that downloads an image at the cache's fixed target
 * size into that session's cache. The scaled URL is computed from the raw URL and the cache's
 * width and height. The write runs as a CacheWriteTask. If it fails, ImageCache.onCacheFailure
 * receives the same session, URL and writer.
 */
package unnamed;

public final class CacheEntryFetcher implements Function2 {
    private final ImageCache imageCache;
    private final String imageUrl;

    @Override
    public final Object apply(Object o) {
        ImageCache.CacheSession session = (ImageCache.CacheSession) o;
        String url = ImageObject.ofResizable(imageUrl).getScaledUrl(
                imageCache.imageSize.width,
                imageCache.imageSize.height
        );
        CacheWriter writer = new CacheEntryWriter(url, session.dataSource);
        return Completable
                .fromAction(new CacheWriteTask(writer))
                // on failure, drop a partially written entry from the cache
                .onErrorResumeNext(error -> ImageCache.onCacheFailure(session, url, writer, error));
    }

    public CacheEntryFetcher(ImageCache imageCache, String imageUrl) {
        this.imageCache = imageCache;
        this.imageUrl = imageUrl;
    }
}

/*
 * Removes from a cache session every entry whose key is not the scaled form of a URL in the kept
 * set. The kept URLs are scaled with the same width and height used when entries are written, so
 * their keys can match stored keys.
 */
package unnamed;

import java.util.Set;

final class CacheEntryPruner implements Consumer {
    private final ImageCache imageCache;
    private final Set keepUrls;

    @Override
    public final void accept(Object o) {
        ImageCache.CacheSession session = (ImageCache.CacheSession) o;
        Set trackScaleUrls = new CompactSet<>(keepUrls.size());
        for (String url : (Set<String>) keepUrls) {
            trackScaleUrls.add(ImageObject.ofResizable(url).getScaledUrl(
                    imageCache.imageSize.width,
                    imageCache.imageSize.height
            ));
        }
        // The loop runs over a copy of the keys, so removing entries does not change the
        // collection being iterated.
        Set<String> urls = new CompactSet<>(session.cache.getKeys());
        for (String url : urls) {
            // Any key with no match in the scaled set is removed, including entries stored at
            // another size.
            if (!trackScaleUrls.contains(url)) {
                CacheWriter writer = new CacheEntryWriter(url, session.dataSource);
                try {
                    writer.remove();
                } catch (InterruptedException ex) {
                    // The interrupt flag is restored and pruning stops at once, so the remaining
                    // entries are kept.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    CacheEntryPruner(ImageCache imageCache, Set keepUrls) {
        this.imageCache = imageCache;
        this.keepUrls = keepUrls;
    }
}

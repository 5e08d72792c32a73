/*
 * Turns a set of URLs to keep into a Completable. For each session on the shared session stream,
 * it runs a CacheEntryPruner with that set.
 */
package unnamed;

import java.util.Set;

public final class CachePruneMapper implements Function2 {
    private final ImageCache imageCache;

    public CachePruneMapper(ImageCache imageCache) {
        this.imageCache = imageCache;
    }

    @Override
    public final Object apply(Object o) {
        Set keepUrls = (Set) o;
        return Completable.fromObservable(
                imageCache.cacheSource.share().doOnNext(new CacheEntryPruner(imageCache, keepUrls))
        );
    }

}

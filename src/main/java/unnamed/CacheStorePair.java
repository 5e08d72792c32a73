/*
 * Holds two caches and a size limit.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class CacheStorePair {

    public final Cache primaryCache;
    public final Cache secondaryCache;
    public final long cacheLimit;

    public CacheStorePair(Cache primaryCache, Cache secondaryCache) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        // The limit is always Integer.MAX_VALUE (2147483647), whatever caches are passed.
        this.cacheLimit = Integer.MAX_VALUE;
    }
}

// Stands in for ExoPlayer 2's cache key factory: a read's own key, else its uri.
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class CacheKeyFactory {

    /** Keys are built the same way for any cache, so the cache is not kept. */
    public CacheKeyFactory(Cache cache) {
    }

    final String buildKey(bcp dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}

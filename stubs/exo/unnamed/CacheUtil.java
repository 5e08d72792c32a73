// Stands in for ExoPlayer 2's CacheUtil: removing a resource from a cache.
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class CacheUtil {

    private CacheUtil() {
    }

    public static void remove(Cache cache, String key) {
        cache.remove(key);
    }
}

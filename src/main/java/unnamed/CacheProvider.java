package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.File;

/**
 * The one cache of streamed track data, in the app's cache directory: playback fills it and
 * downloads read what it already holds.
 */
public final class CacheProvider {

    private static Cache cache;

    private CacheProvider() {
    }

    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            cache = new CacheStore(new File(context.getApplicationContext().getCacheDir(), "tracks"),
                    new CacheEvictor());
        }
        return cache;
    }
}

/*
 * Maps a track save location to a new cache session. It opens a cache in an "images" folder inside
 * the directory that holds the save file. It then wraps the cache in a data source whose HTTP
 * factory sends the app user agent, and pairs the cache with that data source.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

final class CacheSessionFactory implements Function2{
    private final ImageCache imageCache;

    @Override
    public final Object apply(Object o) {
        Cache cache = ImageCache.createCache(
                ((TrackSavePath) o).file.getParentFile()
        );
        CacheDataSource dataSource = new CacheDataSource(
                cache,
                new UserAgentHttpFactory(CoreComponent.USER_AGENT),
                new CacheKeyFactory(cache)
        );
        return imageCache.new CacheSession(cache, dataSource);
    }

    CacheSessionFactory(ImageCache imageCache) {
        this.imageCache = imageCache;
    }
}

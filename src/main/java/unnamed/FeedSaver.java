/*
 * Wraps the given feeds in a FeedList and stores it in the shared preferences under join(userId,
 * "main_feed"), replacing the whole entry FeedLoader reads, and returns what set returns.
 */
package unnamed;

import java.util.List;

public final class FeedSaver implements Func1 {
    private final CacheManager cacheManager;

    private final List feeds;

    public FeedSaver(final CacheManager cacheManager, final List feeds) {
        this.cacheManager = cacheManager;
        this.feeds = feeds;
    }

    @Override public final Object call(final Object userId) {
        return PreferenceUtils.create(CacheManager.join((String) userId, "main_feed"), CacheManager.FeedList.class,
            cacheManager.preferences).set(new CacheManager.FeedList(feeds));
    }
}

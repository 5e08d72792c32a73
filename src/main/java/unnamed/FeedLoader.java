/*
 * Reads the current user's main-feed FeedList from the shared preferences under join(userId,
 * "main_feed"), the entry FeedSaver writes. loadFeed turns it into a read-only collection.
 */
package unnamed;

final class FeedLoader implements Func1 {
    private final CacheManager cacheManager;

    FeedLoader(final CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override public final Object call(final Object userId) {
        return PreferenceUtils.create(CacheManager.join((String) userId, "main_feed"), CacheManager.FeedList.class,
            cacheManager.preferences).getAll();
    }
}

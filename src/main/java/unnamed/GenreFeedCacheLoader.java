/*
 * Reads the current user's feed for one genre from the shared preferences under join(userId,
 * "genre_feed_" + genre). For user "u1" and genre "rock" the key is "u1|genre_feed_rock|".
 */
package unnamed;

public final class GenreFeedCacheLoader implements Func1 {
    private final CacheManager cacheManager;

    private final String genre;

    public GenreFeedCacheLoader(final CacheManager cacheManager, final String genre) {
        this.cacheManager = cacheManager;
        this.genre = genre;
    }

    @Override public final Object call(final Object userId) {
        return PreferenceUtils.create(CacheManager.join((String) userId, "genre_feed_" + genre), CacheManager.FeedList.class,
            cacheManager.preferences).getAll();
    }
}

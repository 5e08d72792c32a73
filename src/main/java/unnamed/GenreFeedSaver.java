package unnamed;

import java.util.List;

public final class GenreFeedSaver implements Func1 {
    private final CacheManager cacheManager;

    private final String genre;

    private final List feeds;

    public GenreFeedSaver(final CacheManager cacheManager, final String genre, final List feeds) {
        this.cacheManager = cacheManager;
        this.genre = genre;
        this.feeds = feeds;
    }

    /**
     * Overwrites the same per-genre entry that GenreFeedCacheLoader reads; the genre string must match
     * exactly for the two to meet.
     */
    @Override public final Object call(final Object userId) {
        return PreferenceUtils.create(CacheManager.join((String) userId, "genre_feed_" + genre), CacheManager.FeedList.class,
            cacheManager.preferences).set(new CacheManager.FeedList(feeds));
    }
}

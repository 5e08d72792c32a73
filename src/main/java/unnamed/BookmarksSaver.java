/*
 * Wraps the given bookmarks in a FeedList and stores it in the shared preferences under
 * join(userId, "bookmarks"), replacing the whole entry that BookmarksLoader reads, and returns
 * what set returns.
 */
package unnamed;

import java.util.List;

public final class BookmarksSaver implements Func1 {
    private final CacheManager cacheManager;

    private final List bookmarks;

    public BookmarksSaver(final CacheManager cacheManager, final List bookmarks) {
        this.cacheManager = cacheManager;
        this.bookmarks = bookmarks;
    }

    @Override public final Object call(final Object userId) {
        return PreferenceUtils.create(CacheManager.join((String) userId, "bookmarks"), CacheManager.FeedList.class,
            cacheManager.preferences).set(new CacheManager.FeedList(bookmarks));
    }
}

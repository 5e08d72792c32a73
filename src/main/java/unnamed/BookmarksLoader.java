/*
 * Reads the current user's bookmark FeedList from the shared preferences under join(userId,
 * "bookmarks"), e.g. "u1|bookmarks|"; BookmarksSaver writes that key and ClearUserCacheAction
 * removes it.
 */
package unnamed;

public final class BookmarksLoader implements Func1 {
    private final CacheManager cacheManager;

    public BookmarksLoader(final CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override public final Object call(final Object userId) {
        return PreferenceUtils.create(CacheManager.join((String) userId, "bookmarks"), CacheManager.FeedList.class,
            cacheManager.preferences).getAll();
    }
}

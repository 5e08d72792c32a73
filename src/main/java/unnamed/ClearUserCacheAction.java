/*
 * Clears the user's "feeds", "main_feed" and "wall" preference files and removes the user's
 * bookmarks key from the shared preferences, then returns an empty Observable. apply() updates
 * memory at once and writes to disk in the background.
 */
package unnamed;

final class ClearUserCacheAction implements Func1 {

    private final CacheManager cacheManager;

    ClearUserCacheAction(final CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override public final Object call(final Object id) {
        cacheManager.openPrefs((String) id, "feeds").edit().clear().apply();
        cacheManager.openPrefs((String) id, "main_feed").edit().clear().apply();
        cacheManager.openPrefs((String) id, "wall").edit().clear().apply();
        cacheManager.preferences.edit().remove(CacheManager.join((String) id, "bookmarks")).apply();

        return Observable.empty();
    }
}

/*
 * Reads the current user's playlist list from that user's "playlists" file under the fixed key
 * join(), the same key PlaylistsSaver writes.
 */
package unnamed;

final class PlaylistsLoader implements Func1 {
    private final CacheManager cacheManager;

    PlaylistsLoader(final CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override public final Object call(final Object userId) {
        return PreferenceUtils.create(CacheManager.join(), CacheManager.PlaylistList.class,
            cacheManager.openPrefs((String) userId, "playlists")).getAll();
    }
}

/*
 * Wraps the playlists in a PlaylistList and writes it to the current user's "playlists" file under
 * the fixed key PlaylistsLoader reads, so each save replaces the whole stored list.
 */
package unnamed;

import java.util.Collection;

final class PlaylistsSaver implements Func1 {
    private final CacheManager cacheManager;

    private final Collection playlists;

    PlaylistsSaver(final CacheManager cacheManager, final Collection playlists) {
        this.cacheManager = cacheManager;
        this.playlists = playlists;
    }

    @Override public final Object call(final Object userId) {
        return PreferenceUtils.create(CacheManager.join(), CacheManager.PlaylistList.class,
            cacheManager.openPrefs((String) userId, "playlists")).set(
            new CacheManager.PlaylistList(playlists));
    }
}

/*
 * Writes the playlists as a PlaylistList under the key joined from prefix, user, userId and
 * playlists in cacheManager.preferences, so each user id gets its own entry.
 */
package unnamed;

import java.util.List;

public final class UserPlaylistsSaver implements lyx {
    private final CacheManager store;
    private final String userId;
    private final List playlists;

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        return QueryHelper.a(CacheManager.join((String) prefix, "user", userId, "playlists"), CacheManager.PlaylistList.class, cacheManager.preferences).cU(new CacheManager.PlaylistList(playlists));
    }

    public UserPlaylistsSaver(CacheManager cacheManager, String userId, List playlists) {
        this.store = cacheManager;
        this.userId = userId;
        this.playlists = playlists;
    }
}

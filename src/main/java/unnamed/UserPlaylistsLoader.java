/*
 * Reads the playlists of the user given at construction, as cached for the current app user, from
 * the shared preferences. For app user "me" and user "42" the key is "me|user|42|playlists|".
 */
package unnamed;

public final class UserPlaylistsLoader implements Func1 {
    private final CacheManager cacheManager;

    private final String userId;

    public UserPlaylistsLoader(final CacheManager cacheManager, final String userId) {
        this.cacheManager = cacheManager;
        this.userId = userId;
    }

    @Override public final Object call(final Object appUserId) {
        return PreferenceUtils.create(CacheManager.join((String) appUserId, "user", userId, "playlists"),
            CacheManager.PlaylistList.class, cacheManager.preferences).getAll();
    }
}

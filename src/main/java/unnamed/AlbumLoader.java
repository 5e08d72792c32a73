/*
 * Writes one Album into the current user's "albums" preferences file under join(userId, key) and
 * returns what set returns. AlbumCacheLoader reads it back only with the same key string; for user
 * "u1" and key "a9" the entry key is "u1|a9|".
 */
package unnamed;

import android.content.SharedPreferences;

public final class AlbumLoader implements Func1 {
    private final CacheManager cacheManager;

    private final String key;

    private final Album album;

    public AlbumLoader(final CacheManager cacheManager, final String key, final Album album) {
        this.cacheManager = cacheManager;

        this.key = key;
        this.album = album;
    }

    @Override public final Object call(final Object userId) {
        final SharedPreferences preferences = cacheManager.openPrefs((String) userId, "albums");

        return PreferenceUtils.create(CacheManager.join((String) userId, key), Album.class, preferences).set(album);
    }
}

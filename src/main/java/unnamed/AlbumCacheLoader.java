/*
 * Reads the album entry for the current user: opens that user's "albums" preferences file and
 * returns getAll on the Album entry keyed by join(userId, key), the entry AlbumLoader writes.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AlbumCacheLoader implements Func1 {
    private final CacheManager cacheManager;

    private final String key;

    public AlbumCacheLoader(final CacheManager cacheManager, final String key) {
        this.cacheManager = cacheManager;

        this.key = key;
    }

    @Override public final Object call(final Object userId) {
        final SharedPreferences preferences = cacheManager.openPrefs((String) userId, "albums");

        return PreferenceUtils.create(CacheManager.join((String) userId, key), Album.class, preferences).getAll();
    }
}

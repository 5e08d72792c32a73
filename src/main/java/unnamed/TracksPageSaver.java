/*
 * Saves one page of playlist tracks into the tracks preferences opened for prefix, under the key
 * joined from key, page and page size 100. TracksPageLoader reads with the same parts.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Collection;

public final class TracksPageSaver implements lyx {
    private final CacheManager store;
    private final boolean clearFirst;
    private final String key;
    private final int page;
    private final int pageSize;
    private final Collection tracks;

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        SharedPreferences openPrefs = cacheManager.openPrefs((String) prefix, "tracks");
        // clearFirst wipes every entry in that preferences file before the new page is written, so
        // all saved pages are dropped, not just this one.
        if (clearFirst) {
            openPrefs.edit().clear().apply();
        }
        return QueryHelper.a(CacheManager.join(key, Integer.valueOf(page), Integer.valueOf(pageSize)), CacheManager.PlaylistTrackList.class, openPrefs).cU(new CacheManager.PlaylistTrackList(tracks));
    }

    public TracksPageSaver(CacheManager cacheManager, boolean clearFirst, String key, int page, Collection tracks) {
        this.store = cacheManager;
        this.clearFirst = clearFirst;
        this.key = key;
        this.page = page;
        this.pageSize = 100;
        this.tracks = tracks;
    }
}

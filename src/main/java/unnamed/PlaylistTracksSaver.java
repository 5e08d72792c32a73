/*
 * Stores one page of a playlist's tracks in the current user's "playlist_tracks" file and returns
 * what set returns.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Collection;

public final class PlaylistTracksSaver implements Func1 {
    private final CacheManager cacheManager;

    private final String playlistId;

    private final int offset;

    private final int limit;

    private final boolean flag;

    private final Collection tracks;

    public PlaylistTracksSaver(final CacheManager cacheManager, final String playlistId, final int offset,
        final boolean flag, final Collection tracks) {
        this.cacheManager = cacheManager;

        this.playlistId = playlistId;
        this.offset = offset;
        // The page size is fixed at 100 and is part of the key, so a reader must use 100 to find
        // this entry.
        this.limit = 100;
        this.flag = flag;
        this.tracks = tracks;
    }

    @Override public final Object call(final Object userId) {
        final SharedPreferences preferences =
            cacheManager.openPrefs((String) userId, "playlist_tracks");

        // For playlist "p7", offset 200 and flag true, the key is "p7|200|100|true|"; each offset
        // and flag value gets its own entry.
        return PreferenceUtils.create(CacheManager.join(playlistId, offset, limit, flag), CacheManager.PlaylistTrackList.class,
            preferences).set(new CacheManager.PlaylistTrackList(tracks));
    }
}

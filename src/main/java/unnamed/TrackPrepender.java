/*
 * Inserts the playlist at index 0 of the received ArrayList, changing that list in place, then
 * saves it. It makes no duplicate check, so a playlist already present appears twice.
 */
package unnamed;

import java.util.ArrayList;

final class TrackPrepender implements Func1 {
    private final CacheManager cacheManager;

    private final Playlist playlist;

    TrackPrepender(final CacheManager cacheManager, final Playlist playlist) {
        this.cacheManager = cacheManager;
        this.playlist = playlist;
    }

    @Override public final Object call(final Object body) {
        ((ArrayList<Playlist>) body).add(0, playlist);

        return cacheManager.savePlaylists((ArrayList<Playlist>) body);
    }
}

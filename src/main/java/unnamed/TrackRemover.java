/*
 * Removes every playlist whose id matches, then saves the rest through savePlaylists and returns
 * that Observable. The input must be a mutable ArrayList, because it is cast and changed in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackRemover implements Func1 {
    private final CacheManager cacheManager;

    private final String playlistId;

    public TrackRemover(final CacheManager cacheManager, final String playlistId) {
        this.cacheManager = cacheManager;
        this.playlistId = playlistId;
    }

    @SuppressWarnings("unchecked")
    @Override public final Object call(final Object playlists) {
        final ArrayList<Playlist> list = ((ArrayList<Playlist>) playlists);

        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would cause inside a for-each loop.
        for (final Iterator<Playlist> iterator = list.iterator(); iterator.hasNext(); ) {
            final Playlist playlist = iterator.next();
            if (playlist.id.equals(playlistId)) {
                iterator.remove();
            }
        }

        return cacheManager.savePlaylists(list);
    }
}

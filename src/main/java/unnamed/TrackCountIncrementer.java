/*
 * Adds delta to the count of every playlist whose id matches, then saves the whole list through
 * savePlaylists and returns that Observable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TrackCountIncrementer implements Func1 {
    private final CacheManager cacheManager;

    private final String playlistId;

    private final int delta;

    public TrackCountIncrementer(final CacheManager cacheManager, final String playlistId) {
        this.cacheManager = cacheManager;
        this.playlistId = playlistId;

        // The delta is fixed at -1, so a matching playlist with count 12 is saved with count 11.
        this.delta = -1;

    }

    @Override public final Object call(final Object playlists) {
        // Copying leaves the incoming collection, possibly an unmodifiable view, untouched and
        // gives a list that set can change.
        final List<Playlist> list = new ArrayList<>((Collection<Playlist>) playlists);

        for (int i = 0; i < list.size(); i++) {
            final Playlist playlist = list.get(i);
            if (playlist.id.equals(playlistId)) {
                list.set(i, new Playlist(playlist, playlist.count + delta));
            }
        }

        return cacheManager.savePlaylists(list);
    }
}

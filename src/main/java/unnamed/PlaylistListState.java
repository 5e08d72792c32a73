/*
 * Screen arguments holding the playlists that PlaylistListFragment shows.
 */
package unnamed;

import java.util.List;

public final class PlaylistListState extends ScreenArgs {

    final List<Playlist> playlists;

    public PlaylistListState(final List<Playlist> playlists) {
        this.playlists = playlists;
    }
}

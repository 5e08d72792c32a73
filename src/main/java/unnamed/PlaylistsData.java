/*
 * Screen arguments holding an id, a title and a playlist list; the same list object is the
 * starting value of playlistsChangeble.
 */
package unnamed;

import java.util.List;

public final class PlaylistsData extends ScreenArgs {
    final String id;
    final ObservableValue<List<Playlist>> playlistsChangeble;
    final String title;
    private final List<Playlist> playlists;

    public PlaylistsData(List<? extends Playlist> playlists, String id, String title) {
        this.playlists = (List<Playlist>) playlists;
        this.id = id;
        this.title = title;
        this.playlistsChangeble = new ObservableValue<>(this.playlists);
    }

}

package unnamed;

import java.util.List;

/**
 * The tracks of the saved (offline) playlist, each time they change: they become the screen's
 * track list and count and decide between content and the empty state. Only the first list
 * starts the following watch of handleTracks; later ones refresh the menu.
 */
final class OfflinePlaylistsAction implements Consumer<List<Track>> {
    private final AlbumPlaylistFragment fragment;
    private boolean first = true;

    OfflinePlaylistsAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(List<Track> tracks) {
        PlaylistScreenState state = fragment.getState();
        state.trackList.setItems(tracks);
        state.trackCount.set(tracks.size());
        fragment.handleTracks(tracks, first);
        first = false;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the playlists similar to an online playlist in the list's contributors row.
 */
final class OtherPlaylistsAction implements Consumer<List<Playlist>> {
    private final AlbumPlaylistFragment fragment;

    OtherPlaylistsAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(List<Playlist> playlists) {
        fragment.trackAdapter.setContributors(new ArrayList<PlaylistInfo>(playlists));
    }
}

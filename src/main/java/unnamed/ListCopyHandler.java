/*
 * Copies a non-empty playlist list into a new list typed as PlaylistInfo and hands it to the
 * fragment's track adapter as contributors; an empty list leaves the contributors as they were.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class ListCopyHandler implements Consumer<List<Playlist>> {

    private final AlbumPlaylistFragment presenter;

    ListCopyHandler(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<Playlist> list) {
        if (!list.isEmpty()) {
            List<PlaylistInfo> copy = new ArrayList<>(list.size());
            copy.addAll(list);
            presenter.trackAdapter.setContributors(copy);
        }

    }

}

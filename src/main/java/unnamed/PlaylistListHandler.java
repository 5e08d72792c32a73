/*
 * Callback that takes a list of playlists, hides the fragment's loading view and hands the list to
 * the fragment's adapter.
 */
package unnamed;

import java.util.List;

final class PlaylistListHandler implements lyq {
    private final AddToPlaylistFragment fragment;

    @Override
    public final void bK(Object param) {
        AddToPlaylistFragment captured = fragment;
        List playlists = (List) param;
        captured.loadingView.hideLoading();
        captured.adapter.setItems(playlists);
    }

    PlaylistListHandler(AddToPlaylistFragment fragment) {
        this.fragment = fragment;
    }
}

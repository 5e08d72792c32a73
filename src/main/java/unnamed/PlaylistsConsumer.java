/*
 * Callback that shows the fragment's playlists: an empty view when offline and not favorites,
 * otherwise it hides loading and hands the playlists to the adapter.
 */
package unnamed;

final class PlaylistsConsumer implements lyq {
    private final AddToPlaylistFragment fragment;

    @Override
    public final void bK(Object param) {
        AddToPlaylistFragment captured = fragment;
        AddToPlaylistFragment.PlaylistsKey data = (AddToPlaylistFragment.PlaylistsKey) param;
        // Offline with favorites still shows the list.
        if (data.isOffline && !data.isFavorites) {
            captured.loadingView.showEmpty(null);
        } else {
            captured.loadingView.hideLoading();
            captured.adapter.setItems(data.playlists);
        }
    }

    PlaylistsConsumer(AddToPlaylistFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Opens the tapped row's playlist through the fragment's PlaylistNavigator, passing the user id
 * read from the current list source at tap time.
 */
package unnamed;

final class ItemSelectedConsumer implements lyq<PlaylistItem> {
    private final PlaylistFragment fragment;

    public ItemSelectedConsumer(final PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bK(final PlaylistItem item) {
        fragment.itemActions.openPlaylistItem(item.track,
                fragment.appState.getState().playlistListSource.getUserId());
    }
}

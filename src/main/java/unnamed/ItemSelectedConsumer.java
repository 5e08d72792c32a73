package unnamed;

/**
 * Opens the tapped playlist, passing along the source's user id.
 */
final class ItemSelectedConsumer implements lyq<PlaylistItem> {
    private final PlaylistEditFragment fragment;

    public ItemSelectedConsumer(final PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bK(final PlaylistItem item) {
        fragment.itemActions.openPlaylistItem(item.track,
                fragment.appState.getValue().playlistListSource.getUserId());
    }
}

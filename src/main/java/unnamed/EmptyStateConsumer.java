/*
 * Switches the content view between the no-playlists message and the list, based on the first item
 * delivered for user-based lists after the first page loads.
 */
package unnamed;

final class EmptyStateConsumer implements lyq<PlaylistItem> {
    private final PlaylistFragment fragment;

    EmptyStateConsumer(PlaylistFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // a missing first item means the list is empty
    @Override
    public final void bK(final PlaylistItem head) {
        if (head == null) {
            fragment.contentView.showMessage(R.string.no_playlists_message, 0, null);
        } else {
            fragment.contentView.showContent();
        }
    }
}

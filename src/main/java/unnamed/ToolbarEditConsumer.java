/*
 * Updates the toolbar for each edit-mode value it receives. Entering edit mode logs an
 * EditListEvent. It then sets which menu item is visible, along with the title and navigation
 * icon.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ToolbarEditConsumer implements lyq<Boolean> {
    private final PlaylistFragment fragment;
    private final Toolbar toolbar;
    private final MenuItem editMenuItem;
    private final MenuItem doneMenuItem;

    public ToolbarEditConsumer(final PlaylistFragment fragment, final Toolbar toolbar, final MenuItem editMenuItem, final MenuItem doneMenuItem) {
        super();
        this.fragment = fragment;
        this.toolbar = toolbar;
        this.editMenuItem = editMenuItem;
        this.doneMenuItem = doneMenuItem;
    }

    @Override
    public final void bK(final Boolean editMode) {
        if (editMode) {
            // The list type is SavedPlaylists for creatable sources and MyPlaylists otherwise.
            Analytics.getInstance().trackEvent(new EditListEvent(
                    fragment.appState.getState().playlistListSource.isCreatable()
                            ? ListType.SavedPlaylists
                            : ListType.MyPlaylists));
        }
        editMenuItem.setVisible(editMode);
        // The two items exclude each other, and the entry item also needs an editable source.
        // Example: editMode false on a non-editable source hides both items.
        doneMenuItem.setVisible(!editMode && fragment.appState.getState().playlistListSource.isEditable());
        toolbar.setTitle(editMode ? R.string.playlists_edit_title : R.string.playlists_title);
        toolbar.setNavigationIcon(editMode
                ? R.drawable.ic_toolbar_close
                : R.drawable.ic_toolbar_back);
    }
}

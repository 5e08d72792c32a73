/*
 * Observer of the edit flag that updates the toolbar. While editing, only the done item is
 * visible, the title uses the edit-mode string and the navigation icon is a close icon. Otherwise
 * the edit item, the recent-tracks title and a back icon are shown. RecentTracksFragment
 * subscribes it to distinct changes of its edit state.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.uma.plus.R;

final class EditModeObserver implements lyq<Boolean> {

    private final RecentTracksFragment fragment;
    private final Toolbar toolbar;
    private final MenuItem doneItem;
    private final MenuItem editItem;

    @Override
    public final void bK(final Boolean enabled) {
        // Unboxing happens before any view is touched, so a null value throws without changing the
        // toolbar.
        final boolean editing = enabled;
        doneItem.setVisible(editing);
        editItem.setVisible(!editing);
        toolbar.setTitle(editing ? R.string.edit_mode_title : R.string.recent_tracks_title);
        toolbar.setNavigationIcon(editing ? R.drawable.ic_close_toolbar : R.drawable.ic_back_toolbar);
    }

    EditModeObserver(final RecentTracksFragment fragment, final Toolbar toolbar, final MenuItem doneItem,
                     final MenuItem editItem) {
        this.fragment = fragment;
        this.toolbar = toolbar;
        this.doneItem = doneItem;
        this.editItem = editItem;
    }
}

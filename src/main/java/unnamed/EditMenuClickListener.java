/*
 * Toolbar menu handler that turns the fragment's view-model edit flag off for the done item and on
 * for the edit item.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.uma.plus.R;

final class EditMenuClickListener implements Toolbar.OnMenuItemClickListener {
    private final RecentTracksFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.done) {
            fragment.getViewModel().editState.set(false);
        } else if (itemId == R.id.edit) {
            fragment.getViewModel().editState.set(true);
        }
        // Every click is reported as handled, including items other than done and edit, which
        // change nothing.
        return true;
    }

    EditMenuClickListener(RecentTracksFragment fragment) {
        this.fragment = fragment;
    }
}

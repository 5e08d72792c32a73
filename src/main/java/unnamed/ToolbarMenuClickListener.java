/*
 * Turns the toolbar's two menu actions into writes of the shared edit flag. That write then
 * reaches the adapter and ToolbarEditConsumer through their bindings.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.uma.plus.R;

final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {
    private final PlaylistFragment fragment;

    public ToolbarMenuClickListener(final PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_edit:
                fragment.appState.getState().editState.set(false);
                break;

            case R.id.action_save:
                fragment.appState.getState().editState.set(true);
                break;

            default:
                break;
        }
        // Every click is reported as handled, including ids this switch ignores.
        return true;
    }
}

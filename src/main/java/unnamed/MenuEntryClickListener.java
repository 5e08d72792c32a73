/*
 * Runs the action of the menu entry it was built for and returns true, which marks the click as
 * handled.
 */
package unnamed;

import android.view.MenuItem;

final class MenuEntryClickListener implements MenuItem.OnMenuItemClickListener {
    private final PopupMenus.MenuEntry entry;

    MenuEntryClickListener(PopupMenus.MenuEntry _entry) {
        entry = _entry;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        entry.action.WC();
        return true;
    }
}

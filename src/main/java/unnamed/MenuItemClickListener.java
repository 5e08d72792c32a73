/*
 * Routes every toolbar menu click, whatever item was tapped, to LibraryScreen.onSettingsClicked
 * and returns its result.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
	private final LibraryScreen screen;

	MenuItemClickListener(LibraryScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		return screen.onSettingsClicked();
	}
}

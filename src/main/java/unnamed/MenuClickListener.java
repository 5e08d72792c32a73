/*
 * Handles toolbar menu clicks by resetting the search screen's mode; the returned value tells the
 * toolbar whether the click was handled.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
  private final SearchScreen presenter;

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    return this.presenter.resetSearchMode();
  }

  MenuClickListener(SearchScreen presenter) {
    this.presenter = presenter;
  }
}

/*
 * Routes toolbar menu clicks on the playlist edit screen; the save item calls savePlaylist on the
 * fragment.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class PlaylistEditMenuClickListener implements Toolbar.OnMenuItemClickListener
{
    private final PlaylistEditFragment presenter;


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        if (menuItem.getItemId() == R.id.componentLibraryMenuSave) presenter.savePlaylist();
        // Every item is reported as handled, including items that have no action here.
        return true;
    }

    PlaylistEditMenuClickListener(final PlaylistEditFragment presenter)
    {
        this.presenter = presenter;
    }
}

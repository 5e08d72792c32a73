/*
 * Builds and shows the list dialog for a track list toolbar menu tap.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

final class TrackListMenuClickListener implements Toolbar.OnMenuItemClickListener {
    private final TrackListWithMenuScreen screen;

    TrackListMenuClickListener(TrackListWithMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        List<OptionItem> items = new ArrayList<>();
        List<Track> tracks = screen.appState.getState().tracks;
        // The download entry is always added first, before any entries the screen adds.
        items.add(new ActionTextEvent(screen.getString(R.string.menu_download), R.drawable.ic_plus, new TrackListDownloadAction(screen, tracks)));
        // The screen may append a save-to-cache entry, depending on the tracks.
        screen.addMenuItems(screen.appState.getState().tracks, items);
        UiHelper.showListDialog(screen.activity, items);
        return true;
    }
}

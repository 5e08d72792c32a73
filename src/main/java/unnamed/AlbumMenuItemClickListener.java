/*
 * Each click rebuilds the options list and shows it with UiHelper.showListDialog. The
 * add-to-playlist entry is always first. Add-tracks follows only on an editable playlist. Unfollow
 * comes last, and only while the screen state says the user follows the item. Each entry binds a
 * fragment method to run when picked.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The album screen's "more" menu: a list of the screen's actions (add to playlist; add tracks to
 * an editable playlist; unfollow what the user follows).
 */
final class AlbumMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    private final AlbumPlaylistFragment fragment;

    AlbumMenuItemClickListener(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PlaylistScreenState state = fragment.getState();
        List<OptionItem> options = new ArrayList<>();
        options.add(new ActionTextEvent(fragment.getString(R.string.add_to_playlist), R.drawable.ic_add_to_playlist,
            fragment::openPlaylistEditor));
        if (!state.readOnly && fragment.isPlaylist()) {
            options.add(new ActionTextEvent(fragment.getString(R.string.add_tracks), R.drawable.ic_add_to_playlist,
                fragment::openAddTracks));
        }
        // following may hold null, and Boolean.TRUE.equals treats null like false, so no unfollow
        // entry is shown until the follow state is known true.
        if (Boolean.TRUE.equals(state.following.get())) {
            options.add(new ActionTextEvent(fragment.getString(R.string.playlist_unfollow), R.drawable.ic_toolbar_close,
                fragment::removeFromLibrary));
        }
        UiHelper.showListDialog(fragment.activity, options);
        // Returning true marks the click as handled, whichever menu item was pressed.
        return true;
    }
}

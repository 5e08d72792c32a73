/*
 * Calls createPlaylist(null) on its AddToPlaylistFragment, so a header click opens the name dialog
 * with no error title.
 */
package unnamed;

import android.view.View;

final class ClearNameClickListener implements View.OnClickListener {

    private final AddToPlaylistFragment owner;

    @Override
    public final void onClick(View v) {
        owner.createPlaylist(null);
    }

    ClearNameClickListener(AddToPlaylistFragment listener) {
        owner = listener;
    }
}

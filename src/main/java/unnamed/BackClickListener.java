package unnamed;

import android.view.View;

/**
 * Navigates back through the activity of the user-playlists holder.
 */
final class BackClickListener implements View.OnClickListener {
    private final UserPlaylistsAdapter.UserPlaylistsHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.activity.navigateBack();
    }

    BackClickListener(UserPlaylistsAdapter.UserPlaylistsHolder userPlaylistsHolder) {
        this.holder = userPlaylistsHolder;
    }
}

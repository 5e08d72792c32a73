/*
 * Click listener that makes the activity of a FeedAdapter user-playlists holder handle a back
 * press, just as the system back key does.
 */
package unnamed;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final FeedAdapter.UserPlaylistsHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.activity.onBackPressed();
    }

    BackClickListener(FeedAdapter.UserPlaylistsHolder userPlaylistsHolder) {
        this.holder = userPlaylistsHolder;
    }
}

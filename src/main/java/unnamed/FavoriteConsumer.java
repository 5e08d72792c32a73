/*
 * Shows the current track's cached like state on the like button. A null value means no track or
 * no cached entry, which gives a disabled, unselected button. A non-empty myId means the track is
 * already liked, so the button is selected and locked. Any other entry leaves it enabled for
 * liking.
 */
package unnamed;

import android.text.TextUtils;

final class FavoriteConsumer implements lyq {
    
    @Override
    public final void bK(Object o) {
        UserIdentifiers ids = (UserIdentifiers) o;
        if (ids == null) {
            player.likeButton.setEnabled(false);
            player.likeButton.setSelected(false);
            return;
        }
        // TextUtils.isEmpty treats a null myId and an empty one alike, so both fall through to the
        // enabled state.
        if (!TextUtils.isEmpty(ids.myId)) {
            player.likeButton.setEnabled(false);
            player.likeButton.setSelected(true);
            return;
        }
        player.likeButton.setEnabled(true);
        player.likeButton.setSelected(false);
    }

    private final FullPlayerView player;

    FavoriteConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}

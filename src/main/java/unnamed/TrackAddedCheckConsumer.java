/*
 * Sets the my-music button from a UserIdentifiers value. A non-empty myId means present, using
 * myId as the id. A null or empty myId means absent, keeping this consumer's own id.
 */
package unnamed;

import android.text.TextUtils;

final class TrackAddedCheckConsumer implements lyq {

    private final TrackHeaderViewHolder holder;
    private final String playlistId;

    TrackAddedCheckConsumer(TrackHeaderViewHolder holder, String playlistId) {
        this.holder = holder;
        this.playlistId = playlistId;
    }

    @Override
    public final void bK(Object value) {
        UserIdentifiers identifiers = (UserIdentifiers) value;
        if (!TextUtils.isEmpty(identifiers.myId)) {
            holder.updateMyMusicButton(identifiers.myId, true);
        } else {
            holder.updateMyMusicButton(playlistId, false);
        }
    }
}

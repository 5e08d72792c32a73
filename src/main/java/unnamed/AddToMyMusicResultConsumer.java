/*
 * Handles a returned track list: the first track's id becomes the button's id in its present
 * state, and then onDone runs.
 */
package unnamed;

import java.util.List;

final class AddToMyMusicResultConsumer implements lyq {

    private final TrackHeaderViewHolder holder;

    AddToMyMusicResultConsumer(TrackHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void bK(Object value) {
        List tracks = (List) value;
        // A null or empty list only logs a warning; the button stays as it was and onDone is not
        // called.
        if (tracks == null || tracks.isEmpty()) {
            Logger.warn("Add to my music response doesn't have any tracks");
        } else {
            holder.updateMyMusicButton(((Track) tracks.get(0)).trackId, true);
            holder.onDone.WC();
        }
    }
}

/*
 * Drives the header's track-state image from a pair holding a button type and a click action.
 */
package unnamed;

import android.view.View;

final class HeaderTrackStateConsumer implements Consumer {
    private final PlaylistTracksAdapter.PlaylistHeaderHolder header;

    HeaderTrackStateConsumer(PlaylistTracksAdapter.PlaylistHeaderHolder playlistHeaderHolder) {
        this.header = playlistHeaderHolder;
    }

    @Override
    public final void accept(Object obj) {
        PlaylistTracksAdapter.PlaylistHeaderHolder holder = this.header;
        SafePair pair = (SafePair) obj;
        // A null pair hides the image and removes its click listener, so no earlier action stays
        // attached.
        if (pair == null) {
            holder.headerBlock.getTrackStateImageView().setVisibility(4);
            ViewUtils2.setClickListener((View) holder.headerBlock.getTrackStateImageView(), (View.OnClickListener) null);
            return;
        }
        HeaderState.ButtonType buttonType = (HeaderState.ButtonType) pair.first;
        // Otherwise visibility follows the type's shown flag, and the loader flag picks the
        // not-synchronized state over add-to-favorites. The pair's action becomes the click
        // action.
        holder.headerBlock.getTrackStateImageView().setVisibility(buttonType.shown ? 0 : 4);
        holder.headerBlock.getTrackStateImageView().setState(buttonType.loader ? TrackItemStatus.NOT_SYNCHRONIZED : TrackItemStatus.ADD_TO_FAVORITES);
        ViewUtils2.setClickAction(holder.headerBlock.getTrackStateImageView(), (Action) pair.second);
    }
}

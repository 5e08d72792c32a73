/*
 * Applies one TrackItemState to a track row. A row that must be hidden collapses to zero height
 * and GONE. Any other row gets WRAP_CONTENT back if its height was zero, becomes VISIBLE, and
 * updates its visualizer, player controls and track details.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class TrackBindCallback implements lyq {

    private final TrackViewHolder holder;

    @Override
    public final void bK(final Object o) {
        final TrackItemState trackItemState = (TrackItemState) o;
        final boolean favoriteList = trackItemState.items.favoriteList;
        // The row is hidden when hideUnavailable is set and the track is DEAD, seized for any
        // reason, or saved out of tariff in a favorite list. In a favorite list, a track deleted
        // at runtime is hidden regardless of hideUnavailable.
        if ((holder.hideUnavailable && (trackItemState.status == TrackItemStatus.DEAD || trackItemState.status.seizedByAnyReason
                || (favoriteList && trackItemState.status == TrackItemStatus.SAVED_OUT_OF_TARIFF)))
            || (favoriteList && trackItemState.item.getTrack().deletedInRuntime)) {
            final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Layout params are written only when the height actually changes, since
            // setLayoutParams requests a new layout.
            if (layoutParams.height != 0) {
                layoutParams.height = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }

            holder.itemView.setVisibility(View.GONE);
            return;
        }

        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams.height == 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(layoutParams);
        }

        holder.itemView.setVisibility(View.VISIBLE);

        holder.setVisualizerState(trackItemState.selection, trackItemState.item);
        holder.getPlayerControls().updateState(trackItemState, trackItemState.item, trackItemState.items, false);
        holder.getTrackDetails().show(trackItemState.item, trackItemState.items, holder.isPlayable(), favoriteList, trackItemState.status);
    }

    TrackBindCallback(final TrackViewHolder holder) {
        this.holder = holder;
    }

}

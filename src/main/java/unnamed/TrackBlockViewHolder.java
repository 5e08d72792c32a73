/*
 * Track row for a TrackBlockView that shows a numbered position. bindTrack binds the row as the
 * parent does, then shows the adapter position minus the number of header rows above the tracks;
 * e.g. position 3 with 2 headers shows 1.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.TrackBlockView;

public final class TrackBlockViewHolder extends TrackItemHolder {
    private final TrackBlockView trackBlock;

    private final int headersCount;
    public TrackBlockViewHolder(final TrackBlockView itemView, final lyb<TrackList<? extends TrackContainer>> trackListObservable, final
            BindingContext bindingContext, final CoreComponent coreComponent, final MainActivity activity, final int headersCount) {
        super(itemView, trackListObservable, bindingContext, coreComponent, activity, false);
        this.headersCount = headersCount;
        // A layout may have no positionView, so it is checked before being made visible.
        if (itemView.positionView != null) {
            itemView.positionView.setVisibility(View.VISIBLE);
        }
        this.trackBlock = itemView;
    }

    @Override
    public final void bindTrack(final TrackContainer track, final int position) {
        super.bindTrack(track, position);
        this.trackBlock.setPosition(position - this.headersCount);
    }
}

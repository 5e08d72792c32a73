/*
 * Touch callback for selectable rows. On a down event it looks up the holder at the given adapter
 * position in the fragment's list and passes it to the q method. Other actions, and positions with
 * no bound holder, are ignored.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

final class TouchDownStarter implements RxBiConsumer {
    private final TrackSelectionFragment fragment;
    private final qv itemTouchHelper;

    TouchDownStarter(TrackSelectionFragment fragment, qv itemTouchHelper) {
        this.fragment = fragment;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public final void accept(Object o, Object o2) {
        final MotionEvent event = (MotionEvent) o;
        final Integer position = (Integer) o2;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            final RecyclerView.ViewHolder viewHolder = fragment.recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                // starts dragging the touched row
                itemTouchHelper.q(viewHolder);
            }
        }
    }
}

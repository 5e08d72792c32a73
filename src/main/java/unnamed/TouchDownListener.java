/*
 * Passes a down touch on a swipe row's foreground view to the fragment's touch helper, together
 * with that row's holder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

final class TouchDownListener implements lyr<MotionEvent, Integer> {
    private final PlaylistFragment fragment;
    private final qv touchHelper;

    TouchDownListener(PlaylistFragment fragment, qv touchHelper) {
        super();
        this.fragment = fragment;
        this.touchHelper = touchHelper;
    }

    @Override
    public final void D(final MotionEvent event, final Integer position) {
        // Only ACTION_DOWN is handled, so the touch helper is triggered once per gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            final RecyclerView.ViewHolder holder =
                    fragment.recyclerView.findViewHolderForAdapterPosition(position);
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, such
            // as one scrolled away or whose position changed.
            if (holder != null) {
                touchHelper.q(holder);
            }
        }
    }
}

/*
 * State shared with SnapToCenterHelper. A scroll listener records whether the latest drag moved
 * forward, a distance helper is created lazily and cached, and findNearbyView picks a neighbouring
 * item to snap to. The listener must be attached to the RecyclerView before scrolledForward can
 * change.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ScrollSnapHelperState {
    private ScrollDistanceHelper distanceHelper;
    final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener(){
        // Scroll x captured when a drag starts (state 1, dragging). It is null in every other
        // state, and while it is null no updates are made.
        private Integer startScrollX;

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            this.startScrollX = newState == 1 ? Integer.valueOf(recyclerView.getScrollX()) : null;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (this.startScrollX != null) {
                // Compares the starting scroll x with this step's dx. Example: with a start of 0,
                // a dx of 12 counts as forward and a dx of -5 as backward.
                ScrollSnapHelperState.this.scrolledForward = this.startScrollX < dx;
            }
        }
    };
    /**
     * Read by SnapToCenterHelper.findSnapView; it stays false until a drag has scrolled.
     */
    boolean scrolledForward;

    // For grids, looks up to one row ahead (or behind) and falls back to the item itself.
    static View findNearbyView(RecyclerView.LayoutManager layoutManager, int position, boolean forward) {
        int offset;
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
            if (!forward) {
                spanCount *= -1;
            }
            offset = spanCount;
            // Walks from a full row ahead back toward the item. Example: with 3 spans going
            // forward, it tries position+3, then +2, then +1, and finally the position itself.
            while (Math.abs(offset) > 0) {
                View view = layoutManager.findViewByPosition(position + offset);
                if (view != null) {
                    return view;
                }
                offset += (forward ? -1 : 1);
            }
            return layoutManager.findViewByPosition(position);
        }
        boolean backward = false;
        if (!forward) {
            backward = true;
        }
        offset = 1;
        if (backward) {
            offset = -1;
        }
        // Linear layouts just take the adjacent item, which is null if that item is not laid out.
        return layoutManager.findViewByPosition(position + offset);
    }

    final ScrollDistanceHelper getDistanceHelper(RecyclerView.LayoutManager layoutManager) {
        // Built from the first layout manager passed in and reused after that, even if a different
        // one is passed later.
        if (this.distanceHelper == null) {
            this.distanceHelper = ScrollDistanceHelper.create(layoutManager);
        }
        return this.distanceHelper;
    }

}

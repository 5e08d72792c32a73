/*
 * Snaps a horizontal list so that an item's start edge lines up with the RecyclerView's padded
 * start. Attaching wires up ScrollSnapHelperState's scroll listener, which records the drag
 * direction. findSnapView uses that direction, and how much of the first visible item is showing,
 * to choose the target. calculateDistanceToFinalSnap then measures how far to scroll to reach it.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v7.widget.LinearSnapHelper;

public final class SnapToCenterHelper
extends LinearSnapHelper {
    private final ScrollSnapHelperState state = new ScrollSnapHelperState();
    private RecyclerView attachedView;

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        ScrollSnapHelperState scrollSnapHelperState = this.state;
        // Removes the listener from the previous RecyclerView, so the direction is tracked only
        // for the current one.
        if (this.attachedView != null) {
            this.attachedView.removeOnScrollListener(scrollSnapHelperState.scrollListener);
        }
        this.attachedView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollSnapHelperState.scrollListener);
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        ScrollSnapHelperState scrollSnapHelperState = this.state;
        // Only x is filled in; y stays 0, so there is no vertical snapping movement.
        int[] distance = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            ScrollDistanceHelper scrollDistanceHelper = scrollSnapHelperState.getDistanceHelper(layoutManager);
            // Example: an item starting at 150 with a start padding of 16 needs 134 pixels of
            // scroll. Negative values scroll back.
            distance[0] = scrollDistanceHelper.getDecoratedStart(view) - scrollDistanceHelper.getStartAfterPadding();
        } else {
            distance[0] = 0;
        }
        return distance;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        ScrollSnapHelperState scrollSnapHelperState = this.state;
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
        ScrollDistanceHelper scrollDistanceHelper = scrollSnapHelperState.getDistanceHelper(layoutManager);
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        // -1 means no item is visible, so there is nothing to snap to.
        if (firstVisible == -1) {
            return null;
        }
        // When the last item is fully shown the list is at its end, and snapping is skipped so the
        // last items stay in view.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
            return null;
        }
        View firstView = linearLayoutManager.findViewByPosition(firstVisible);
        // Fraction of the first item still on screen. Example: an end of 30 over a width of 100
        // gives 0.3, which is below 0.8, so the item counts as mostly hidden.
        boolean mostlyHidden = (float)scrollDistanceHelper.getDecoratedEnd(firstView) / (float)scrollDistanceHelper.getDecoratedMeasurement(firstView) < 0.8f;
        // A forward drag past a mostly hidden item snaps to an item after it.
        if (scrollSnapHelperState.scrolledForward && mostlyHidden) {
            return ScrollSnapHelperState.findNearbyView(linearLayoutManager, firstVisible, true);
        }
        // A backward drag with a mostly hidden first item looks behind it instead. In every other
        // case the first item itself is the target.
        if (!(scrollSnapHelperState.scrolledForward || !mostlyHidden)) {
            return ScrollSnapHelperState.findNearbyView(linearLayoutManager, firstVisible, false);
        }
        return firstView;
    }

}

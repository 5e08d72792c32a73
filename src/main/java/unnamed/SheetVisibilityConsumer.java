/*
 * Shows or hides the player sheet from a pair of booleans and keeps the navigation bar's layout in
 * step.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public final class SheetVisibilityConsumer implements Consumer {

    private final BottomSheetController controller;

    @Override
    public final void accept(Object mapped) {
        final SafePair pair = (SafePair) mapped;
        final boolean sheetVisible = (Boolean) pair.first;
        final boolean navVisible = (Boolean) pair.second;
        // The sheet is VISIBLE only when the first value is true and the second is false. For
        // example, (true, false) gives VISIBLE, while (true, true) and (false, either) give GONE.
        int visibility = sheetVisible && !navVisible ? View.VISIBLE : View.GONE;
        if (visibility == View.GONE) {
            // Collapses the sheet whenever it is to be hidden, even if it is already gone.
            controller.sheetBehavior.setState(4);
        }
        // The view and the navigation behaviour are touched only on a real visibility change. The
        // sheet's parent must be a CoordinatorLayout for the cast.
        if (visibility != controller.sheetView.getVisibility()) {
            controller.sheetView.setVisibility(visibility);
            controller.navigationBehavior.onDependentViewChanged((CoordinatorLayout) controller.sheetView.getParent(), controller.navigationBar, controller.sheetView);
        }
    }

    public SheetVisibilityConsumer(BottomSheetController controller) {
        this.controller = controller;
    }
}

/*
 * Forwards bottom-sheet callbacks into the controller's subjects: each new state goes to
 * sheetState and each slide offset goes to slideOffset.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    final BottomSheetController controller;

    @Override
    public final void onStateChanged(View view, int newState) {
        this.controller.sheetState.onNext(newState);
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        this.controller.slideOffset.onNext(slideOffset);
    }

    public SheetStateCallback(BottomSheetController controller) {
        this.controller = controller;
    }
}

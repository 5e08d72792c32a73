/*
 * A BottomSheetDialog that sets its sheet to the expanded state each time the dialog starts.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

public final class ExpandedBottomSheetDialog extends BottomSheetDialog {

    public ExpandedBottomSheetDialog(Context context) {
        super(context);
    }


    @Override
    protected final void onStart() {
        super.onStart();
        // The sheet view is looked up only after super.onStart. If the dialog has no such view,
        // the state is left unchanged.
        View sheet = this.findViewById(R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


}

// Stands in for the support library's BottomSheetDialog (android.support.design.widget.BottomSheetDialog) under its shrunk name.
package unnamed;

import android.content.Context;

public class cp extends android.support.design.widget.BottomSheetDialog {

    public cp(final Context context) {
        super(context);
    }
}

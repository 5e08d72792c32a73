// Stands in for the architecture components' ReportFragment (android.arch.lifecycle.ReportFragment) under its shrunk name.
package unnamed;

import android.app.Activity;
import android.arch.lifecycle.ReportFragment;

public final class w {

    private w() {
    }

    /** injectIfNeededIn */
    public static void c(final Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}

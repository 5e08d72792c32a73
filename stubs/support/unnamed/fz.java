// Stands in for the support library's DialogFragment (android.support.v4.app.DialogFragment) under its shrunk name.
package unnamed;

import android.support.v4.app.FragmentManager;

public class fz extends LayoutDialogFragment {

    /** setCancelable */
    public void p(final boolean cancelable) {
        setCancelable(cancelable);
    }

    /** show */
    public void a(final FragmentManager manager, final String tag) {
        show(manager, tag);
    }
}

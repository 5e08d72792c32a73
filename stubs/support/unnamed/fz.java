// Stands in for the support library's DialogFragment (android.support.v4.app.DialogFragment) under its shrunk name.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

public class fz extends DialogFragment {

    /** The fragment's dialog, once created (DialogFragment's own dialog). */
    protected Dialog zY;

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        zY = getDialog();
        return inflater;
    }

    /** getActivity */
    public final FragmentActivity cE() {
        return getActivity();
    }

    /** dismissInternal: closes the dialog, allowing state loss when asked. */
    public void p(final boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show */
    public void a(final FragmentManager manager, final String tag) {
        show(manager, tag);
    }
}

// Stands in for the support library's DialogFragment (android.support.v4.app.DialogFragment) under the readable name LayoutDialogFragment.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

public class LayoutDialogFragment extends DialogFragment {

    /** The fragment's dialog, once created (DialogFragment's own dialog). */
    protected Dialog zY;

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        zY = getDialog();
        return inflater;
    }

    /** setCancelable */
    public void p(final boolean cancelable) {
        setCancelable(cancelable);
    }

    /** show */
    public void a(final FragmentManager manager, final String tag) {
        show(manager, tag);
    }
}

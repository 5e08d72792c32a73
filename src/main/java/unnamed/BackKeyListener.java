/*
 * Forwards key events from the dialog to ProviderDialogFragment.handleBackKey, so that the
 * fragment decides whether a back key release is consumed or passed on to the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    @NonNull
    private final ProviderDialogFragment fragment;

    BackKeyListener(@NonNull final ProviderDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(@NonNull final DialogInterface dialog, final int keyCode, @NonNull final KeyEvent event) {
        return fragment.handleBackKey(keyCode, event);
    }
}

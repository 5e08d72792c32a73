/*
 * Key listener that BaseDialogFragment installs on resume. It returns false for every key, back
 * included, so each event goes on to the dialog's default handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @NonNull
    private final BaseDialogFragment dialog;

    @Override
    public final boolean onKey(@NonNull final DialogInterface dialog, final int keyCode, @NonNull final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.getAction();
        }
        return false;
    }

    DialogKeyListener(@NonNull final BaseDialogFragment dialog) {
        this.dialog = dialog;
    }
}

/*
 * Runs the config's dismissCallback when the dialog is dismissed, and skips it when that callback
 * is null, as it is in every config built by InputDialogConfig's constructor.
 */
package unnamed;

import android.content.DialogInterface;

public final class InputDialogDismissListener implements DialogInterface.OnDismissListener {
    private final InputDialogConfig config;

    public InputDialogDismissListener(InputDialogConfig _config) {
        config = _config;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (config.dismissCallback != null) {
            config.dismissCallback.WC();
        }
    }
}

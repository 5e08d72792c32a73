/*
 * Turns the keyboard's Done action into a positive submit for an input dialog: the field's text
 * goes to the positive callback and the dialog is dismissed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    private final InputDialogConfig config;
    private final lu dialog;

    public ImeDoneListener(InputDialogConfig _config, lu _dialog) {
        config = _config;
        dialog = _dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for other actions, or when no positive callback exists, leaves the event
        // to the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_DONE && config.positiveCallback != null) {
            config.positiveCallback.bK(v.getText().toString());
            dialog.dismiss();
            return true;
        }

        return false;
    }
}

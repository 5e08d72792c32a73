/*
 * On a negative-button click, passes the edit text's current content as a String to the negative
 * callback when one is set, then dismisses the dialog either way.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class NegativeClickListener implements View.OnClickListener {
    private final InputDialogConfig config;
    private final EditText editText;
    private final lu dialog;

    public NegativeClickListener(InputDialogConfig _config, EditText _editText, lu _dialog) {
        config = _config;
        editText = _editText;
        dialog = _dialog;
    }

    @Override
    public final void onClick(View v) {
        if (config.negativeCallback != null) {
            config.negativeCallback.bK(editText.getText().toString());
        }

        dialog.dismiss();
    }
}

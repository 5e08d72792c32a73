/*
 * Positive-button counterpart of NegativeClickListener: hands the current edit-text content to
 * positiveCallback if present, and always dismisses the dialog afterwards, even when there is no
 * callback.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class PositiveClickListener implements View.OnClickListener {
    private final InputDialogConfig config;
    private final EditText editText;
    private final lu dialog;

    public PositiveClickListener(InputDialogConfig _config, EditText _editText, lu _dialog) {
        config = _config;
        editText = _editText;
        dialog = _dialog;
    }

    @Override
    public final void onClick(View v) {
        if (config.positiveCallback != null) {
            config.positiveCallback.bK(editText.getText().toString());
        }

        dialog.dismiss();
    }
}

/*
 * Asks the config's activity to show the soft keyboard for the edit text; because it is a
 * Runnable, the request can be posted and run later.
 */
package unnamed;

import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    private final InputDialogConfig config;
    private final EditText editText;

    public ShowKeyboardRunnable(InputDialogConfig _config, EditText _editText) {
        config = _config;
        editText = _editText;
    }

    @Override
    public final void run() {
        config.inputMethod.showSoftInput(editText);
    }
}

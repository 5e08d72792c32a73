package unnamed;

import android.app.Dialog;

/**
 * Runs on subscribe, so the dialog is visible before any result or error arrives.
 */
final class DialogShowListener implements Consumer {
    private final Dialog dialog;

    @Override
    public final void accept(Object o) {
        dialog.show();
    }

    DialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Shows the wrapped Android dialog whenever a value arrives; the value itself is ignored.
 */
package unnamed;

import android.app.Dialog;

final class ShowDialogReceiver implements Receiver {
    private final Dialog dialog;

    @Override
    public final void accept(Object o) {
        dialog.show();
    }

    ShowDialogReceiver(Dialog dialog) {
        this.dialog = dialog;
    }
}

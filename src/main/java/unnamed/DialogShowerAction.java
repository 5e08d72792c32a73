/*
 * Callback that shows the held dialog each time it is invoked, ignoring the value passed in.
 */
package unnamed;

import android.app.Dialog;

final class DialogShowerAction implements lyq {
    private final Dialog dialog;

    @Override
    public final void bK(Object param) {
        dialog.show();
    }

    DialogShowerAction(Dialog dialog) {
        this.dialog = dialog;
    }
}

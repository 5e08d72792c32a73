/*
 * Consumer that shows the wrapped dialog each time it is invoked and ignores the value it
 * receives.
 */
package unnamed;

import android.app.Dialog;

final class DialogShower implements Consumer {
    private final Dialog dialog;

    DialogShower(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object e) {
        dialog.show();
    }
}

/*
 * Shows its dialog each time it receives a value; the value itself is ignored.
 */
package unnamed;

import android.app.Dialog;

final class DialogDismissObserver implements Consumer {
    private final Dialog dialog;

    DialogDismissObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        SearchScreen.showDialog(dialog);
    }
}

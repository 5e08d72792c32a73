/*
 * Ignores the value it receives and shows, not dismisses, its dialog through
 * CoreComponent.showDialog.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismisser implements lyq {
    private final Dialog dialog;

    public DialogDismisser(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void bK(Object o) {
        CoreComponent.showDialog(dialog);
    }
}

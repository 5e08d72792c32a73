package unnamed;

import android.app.Dialog;

/**
 * Ignores the emitted value and only shows the dialog.
 */
final class DialogShowAction2 implements lyq {
    private final Dialog dialog;

    DialogShowAction2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void bK(Object obj) {
        TrackPickerScreen.showDialog(dialog);
    }
}

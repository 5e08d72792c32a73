/*
 * Shows the given loading dialog through TrackPickerScreen.showDialog and ignores the emitted
 * value; used when saving the selected tracks.
 */
package unnamed;

import android.app.Dialog;

final class TrackPickerDialogShower implements lyq {
    private final Dialog dialog;

    TrackPickerDialogShower(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void bK(Object obj) {
        TrackPickerScreen.showDialog(dialog);
    }
}

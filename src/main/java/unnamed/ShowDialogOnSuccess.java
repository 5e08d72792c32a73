/*
 * Shows the loading dialog through PlaylistFragment.showDialogLater each time bK is called; it is
 * used in the move request chain.
 */
package unnamed;

import android.app.Dialog;

final class ShowDialogOnSuccess implements lyq<Object> {
    private final Dialog dialog;

    ShowDialogOnSuccess(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void bK(Object empty) {
        PlaylistFragment.showDialogLater(dialog);
    }
}

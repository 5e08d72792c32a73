/*
 * Shows the loading dialog through PlaylistFragment.showDialogNow each time bK is called; it is
 * used in the creatable-source reorder chain.
 */
package unnamed;

import android.app.Dialog;

final class ShowDialogConsumer2 implements lyq<Object> {
    private final Dialog dialog;

    ShowDialogConsumer2(final Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void bK(final Object o) {
        PlaylistFragment.showDialogNow(dialog);
    }
}

/*
 * Ignores the emitted value and passes its stored dialog to CacheViewHolder.showDialog.
 * ConfirmDeleteAll attaches it to its delete chain.
 */
package unnamed;

import android.app.Dialog;

import unnamed.SettingsAdapter.CacheViewHolder;

final class DismissDialogAction implements lyq {
    private final Dialog dialog;

    DismissDialogAction(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void bK(Object o) {
        CacheViewHolder.showDialog(dialog);
    }
}

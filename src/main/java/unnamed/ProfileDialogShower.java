/*
 * Consumer that shows the captured dialog through ProfileFragment.showDialog when invoked; the
 * value it receives is ignored.
 */
package unnamed;

import android.app.Dialog;

final class ProfileDialogShower implements Consumer {
    private final Dialog dialog;

    ProfileDialogShower(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object e) {
        ProfileFragment.showDialog(dialog);
    }
}

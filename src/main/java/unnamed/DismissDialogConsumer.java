/*
 * Each time bK is called, passes its dialog to UserSearchFragment.showDialog and ignores the
 * received value.
 */
package unnamed;

import android.app.Dialog;

final class DismissDialogConsumer implements lyq {
    private final Dialog dialog;

    DismissDialogConsumer(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void bK(Object value) {
        UserSearchFragment.showDialog(this.dialog);
    }
}

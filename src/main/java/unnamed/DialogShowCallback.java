/*
 * Shows the given dialog whenever bK is called, ignoring the value passed.
 */
package unnamed;

import android.app.Dialog;
import android.support.annotation.NonNull;

final class DialogShowCallback implements lyq {

    @NonNull
    private final Dialog dialog;

    DialogShowCallback(@NonNull final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void bK(final Object value) {
        dialog.show();
    }

}

/*
 * When the dialog is dismissed, reports it through the owner's notifyDismissed, then clears the
 * owner's dialog field.
 */
package unnamed;

import android.content.DialogInterface;

final class TextListDismissListener implements DialogInterface.OnDismissListener {
    private final TextListDialog owner;

    TextListDismissListener(TextListDialog _owner) {
        owner = _owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.notifyDismissed();
        owner.dialog = null;
    }
}

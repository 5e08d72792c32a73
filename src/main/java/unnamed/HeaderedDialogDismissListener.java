/*
 * Registered by HeaderedDialog.bindContent. On dismiss it runs the owner's dismissAction when set,
 * then nulls the owner's dialog reference, which makes later dismiss() calls no-ops.
 */
package unnamed;

import android.content.DialogInterface;

final class HeaderedDialogDismissListener implements DialogInterface.OnDismissListener {
    private final HeaderedDialog owner;

    HeaderedDialogDismissListener(HeaderedDialog _owner) {
        owner = _owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (owner.dismissAction != null) owner.dismissAction.WC();
        owner.dialog = null;
    }
}

/*
 * Turns a dialog's show and dismiss callbacks into lifecycle events that this observer dispatches.
 */
package unnamed;

import android.app.Dialog;

public final class DialogLifecycleObserver
extends LifecycleDispatcher {
    public DialogLifecycleObserver(Dialog dialog) {
        dialog.setOnShowListener(new DialogShowListener(this));
        dialog.setOnDismissListener(new DialogDismissListener(this));
    }
}

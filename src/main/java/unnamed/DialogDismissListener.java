/*
 * Dismissing the dialog drives the observer through stop and then destroy. This reverses the
 * create-then-start pair that is fired when the dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissListener
implements DialogInterface.OnDismissListener {
    private final DialogLifecycleObserver observer;

    DialogDismissListener(DialogLifecycleObserver dialogLifecycleObserver) {
        this.observer = dialogLifecycleObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        observer.onStop();
        observer.onDestroy();
    }
}

/*
 * Showing the dialog fires create and then start on the observer. Dismissing it later fires stop
 * and then destroy.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogShowListener
implements DialogInterface.OnShowListener {
    private final DialogLifecycleObserver observer;

    DialogShowListener(DialogLifecycleObserver dialogLifecycleObserver) {
        this.observer = dialogLifecycleObserver;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        observer.onCreate();
        observer.onStart();
    }
}

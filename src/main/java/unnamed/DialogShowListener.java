package unnamed;

import android.content.DialogInterface;

final class DialogShowListener
implements DialogInterface.OnShowListener {
    private final DialogLifecycleObserver val$observer;

    DialogShowListener(DialogLifecycleObserver dialogLifecycleObserver) {
        this.val$observer = dialogLifecycleObserver;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogLifecycleObserver observer = this.val$observer;
        // Showing drives create and then start, in the usual lifecycle order.
        observer.onCreate();
        observer.onStart();
    }
}

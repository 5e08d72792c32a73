package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.subscriptions.Subscriptions;

/**
 * Emits whether the device is on an unmetered (Wi-Fi) connection: once on subscribe and again on
 * each connectivity change. The receiver is unregistered when the subscriber unsubscribes.
 */
final class ContextStateSource implements rx.Observable.OnSubscribe<Boolean> {
    private final Context context;

    ContextStateSource(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void call(final rx.Subscriber<? super Boolean> subscriber) {
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ignored, Intent intent) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(isUnmetered());
                }
            }
        };
        // Registered before the unregister action is added and the first value emitted, so a
        // subscriber that leaves at once unregisters a registered receiver.
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        subscriber.add(Subscriptions.create(() -> context.unregisterReceiver(receiver)));
        subscriber.onNext(isUnmetered());
    }

    private boolean isUnmetered() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && !manager.isActiveNetworkMetered();
    }
}

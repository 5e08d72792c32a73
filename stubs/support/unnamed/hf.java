// Stands in for the support library's LocalBroadcastManager (android.support.v4.content.LocalBroadcastManager, final) under its shrunk name.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public final class hf {

    private final LocalBroadcastManager manager;

    private hf(final LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /** getInstance */
    public static hf u(final Context context) {
        // Unlike getInstance, which returns one shared instance, this gives a new wrapper on each
        // call around that instance.
        return new hf(LocalBroadcastManager.getInstance(context));
    }

    /** registerReceiver */
    public void a(final BroadcastReceiver receiver, final IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(final BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    /** sendBroadcast */
    public boolean b(final Intent intent) {
        return manager.sendBroadcast(intent);
    }
}

/*
 * Holds the application context and the system notification manager, which is looked up by the
 * notification service name.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {

    final NotificationManager notificationManager;
    final Context context;

    public NotificationHelper(Context parent) {
        this.context = parent.getApplicationContext();
        this.notificationManager = (NotificationManager) parent.getSystemService("notification");
    }

}

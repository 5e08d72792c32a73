/*
 * Supplies an Android Notification.Builder for callers to configure and build.
 */
package unnamed;

import android.app.Notification;

public interface NotificationFactory {

    Notification.Builder createNotificationBuilder();

}

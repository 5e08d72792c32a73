// Stands in for the support library's NotificationBuilderWithBuilderAccessor under its shrunk name.
package unnamed;

import android.app.Notification;

public interface gs {

    /** getBuilder: the platform builder that styles apply to. */
    Notification.Builder dN();
}

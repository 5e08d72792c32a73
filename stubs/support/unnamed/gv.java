// Stands in for the support library's NotificationCompatJellybean helpers under their shrunk name.
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.List;

public final class gv {

    private gv() {
    }

    /** The notification's extras. */
    public static Bundle a(final Notification notification) {
        return notification.extras;
    }

    /** The non-null action extras keyed by action index; null when there are none. */
    public static SparseArray<Bundle> f(final List<Bundle> actionExtras) {
        SparseArray<Bundle> result = null;
        for (int i = 0; i < actionExtras.size(); i++) {
            final Bundle extras = actionExtras.get(i);
            if (extras != null) {
                if (result == null) {
                    result = new SparseArray<>();
                }
                result.put(i, extras);
            }
        }
        return result;
    }
}

// Stands in for the runtime-permissions helper (shrunk): answers whether the activity holds the permissions, asking the system for the missing ones.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class esa {
    static final int REQUEST_CODE = 42;

    final Activity activity;

    public esa(Activity activity) {
        this.activity = activity;
    }

    boolean request(String[] permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            activity.requestPermissions(permissions, REQUEST_CODE);
        }
        return granted;
    }
}

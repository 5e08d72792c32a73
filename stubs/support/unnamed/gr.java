// Stands in for the support library's NavUtils (android.support.v4.app.NavUtils) under its shrunk name.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.NavUtils;

public final class gr {

    private gr() {
    }

    /** getParentActivityIntent */
    public static Intent a(final Context context, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        return NavUtils.getParentActivityIntent(context, componentName);
    }
}

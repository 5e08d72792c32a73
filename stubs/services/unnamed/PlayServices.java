// Stands in for Play services' availability check (also shrunk Cm/fg/a): the services answer "available".
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public class PlayServices {
    private static final PlayServices INSTANCE = new PlayServices();

    public static PlayServices instance() {
        return INSTANCE;
    }

    public static PlayServices Cm() {
        return INSTANCE;
    }

    /**
     * Always SUCCESS here, unlike Play services, which checks the device.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    // Missing, outdated or disabled services are the errors a user can resolve.
    public boolean fg(int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING
                || errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || errorCode == ConnectionResult.SERVICE_DISABLED;
    }

    /**
     * The request code goes unused, unlike Play services' error dialog.
     */
    public Dialog a(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (" + errorCode + ")")
                .setOnCancelListener(cancelListener)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

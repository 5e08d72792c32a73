/*
 * Deferred action that builds and shows the dialog returned by PlayServices.a for a
 * GooglePlayServicesNotAvailableException's error code, hosted by the fragment's activity.
 * AuthErrorHandler creates it only when PlayServices.fg returns true for that code and wraps it
 * with lxw.i, so the dialog is built when WC runs, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

final class PlayServicesErrorDialogAction implements lyp {
    private final StartupNotifyFragment fragment;
    private final PlayServices availability;
    private final GooglePlayServicesNotAvailableException error;

    @Override
    public final void WC() {
        final StartupNotifyFragment fragment2 = this.fragment;
        availability.a((Activity) fragment2.activity, error.errorCode, 0, (DialogInterface.OnCancelListener) null).show();
    }

    PlayServicesErrorDialogAction(StartupNotifyFragment fragment, PlayServices availability, GooglePlayServicesNotAvailableException error) {
        this.fragment = fragment;
        this.availability = availability;
        this.error = error;
    }
}

/*
 * Error callback of the push-token request in StartupNotifyFragment. For a
 * GooglePlayServicesNotAvailableException it shows the error. Before that, when PlayServices.fg
 * returns true for the code, it passes a PlayServicesErrorDialogAction, wrapped by lxw.i, to
 * execute. Every throwable is then logged, and NO_PUSH is passed to state.cP.
 */
package unnamed;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

final class AuthErrorHandler implements lyq {
    private final StartupNotifyFragment fragment;

    @Override
    public final void bK(final Object o) {
        final StartupNotifyFragment startupNotifyFragment = this.fragment;
        final Throwable t = (Throwable) o;
        if (t instanceof GooglePlayServicesNotAvailableException) {
            final GooglePlayServicesNotAvailableException ex = (GooglePlayServicesNotAvailableException) t;
            final PlayServices availability = PlayServices.Cm();
            if (availability.fg(ex.errorCode)) {
                startupNotifyFragment.execute(lxw.i(new PlayServicesErrorDialogAction(startupNotifyFragment, availability, ex)));
            }
            // Only Play Services errors reach showError; any other throwable is just logged.
            startupNotifyFragment.activity.showError(t);
        }
        InstallIdStore.logException(t);
        startupNotifyFragment.state.cP(StartupNotifyFragment.State.NO_PUSH);
    }

    AuthErrorHandler(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}

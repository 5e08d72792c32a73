/*
 * Error callback of authorizeStartup's chain. The throwable goes to the activity's showError
 * first, and BUTTONS goes to state.cP second, in that order.
 */
package unnamed;

final class StartupAuthErrorHandler implements lyq {
    private final StartupNotifyFragment fragment;

    @Override
    public final void bK(final Object o) {
        final StartupNotifyFragment startupNotifyFragment = this.fragment;
        final Throwable exception = (Throwable) o;
        startupNotifyFragment.activity.showError(exception);
        startupNotifyFragment.state.cP(StartupNotifyFragment.State.BUTTONS);
    }

    StartupAuthErrorHandler(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}

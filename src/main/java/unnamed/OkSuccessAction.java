/*
 * Logs the ok success event through FlurryReporter when invoked by OkAuthListener's chain; it
 * passes nothing to state and touches no view.
 */
package unnamed;

final class OkSuccessAction implements lyp {
    private final StartupNotifyFragment.OkAuthListener authCallback;

    @Override
    public final void WC() {
        FlurryReporter settingsStore = authCallback.fragment().coreComponent().dataComponent.settingsStore;
        FlurryReporter.logEvent(AnalyticsCategory.AUTH, "ok", "success");
    }

    OkSuccessAction(StartupNotifyFragment.OkAuthListener authCallback) {
        this.authCallback = authCallback;
    }
}

/*
 * Logs the vk success event through FlurryReporter when VkSdkListener's chain completes; no state
 * or view is changed.
 */
package unnamed;

final class VkSuccessAction implements lyp {
    private final StartupNotifyFragment.VkSdkListener vkCallback;

    @Override
    public final void WC() {
        FlurryReporter settingsStore = vkCallback.fragment().coreComponent().dataComponent.settingsStore;
        FlurryReporter.logEvent(AnalyticsCategory.AUTH, "vk", "success");
    }

    VkSuccessAction(StartupNotifyFragment.VkSdkListener vkCallback) {
        this.vkCallback = vkCallback;
    }
}

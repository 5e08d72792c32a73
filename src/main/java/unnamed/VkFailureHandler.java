/*
 * Handles a failed VkSdkListener login chain the same way OkFailureHandler handles the
 * OkAuthListener one, with vk as the event label and VK as the network. It logs the failure event
 * and passes BUTTONS to state.cP. It then shows the authorization error for a blocked or
 * deactivated user, and sends any other throwable to showError.
 */
package unnamed;

import com.uma.plus.activities.StartupActivity;
import com.uma.plus.logic.api.exceptions.UserBlockedException;
import com.uma.plus.logic.api.exceptions.UserDeactivatedException;

final class VkFailureHandler implements lyq {
    private final StartupNotifyFragment.VkSdkListener vkCallback;

    @Override
    public final void bK(final Object o) {
        final StartupNotifyFragment.VkSdkListener vkSdkListener = this.vkCallback;
        final Throwable t = (Throwable) o;
        final FlurryReporter settingsStore = vkSdkListener.fragment().coreComponent().dataComponent.settingsStore;
        FlurryReporter.logEvent(AnalyticsCategory.AUTH, "vk", "failed");
        vkSdkListener.fragment().state.cP(StartupNotifyFragment.State.BUTTONS);
        final boolean b = t instanceof UserBlockedException;
        if (b || t instanceof UserDeactivatedException) {
            vkSdkListener.fragment().activity.showAuthorizationError(b ? AuthErrorReason.UserBlocked : AuthErrorReason.UserDeactivated, SocialAccount.Network2.VK);
        } else {
            vkSdkListener.fragment().activity.showError(t);
        }
    }

    VkFailureHandler(StartupNotifyFragment.VkSdkListener vkCallback) {
        this.vkCallback = vkCallback;
    }
}

/*
 * Error callback of OkAuthListener's login chain. It logs the ok failed event and passes BUTTONS
 * to state.cP, then picks what to show. A UserBlockedException or UserDeactivatedException opens
 * the authorization error with the matching reason and the OK network; any other throwable goes to
 * showError.
 */
package unnamed;

import com.uma.plus.activities.StartupActivity;
import com.uma.plus.logic.api.exceptions.UserBlockedException;
import com.uma.plus.logic.api.exceptions.UserDeactivatedException;

final class OkFailureHandler implements lyq {
    private final StartupNotifyFragment.OkAuthListener authCallback;

    @Override
    public final void bK(final Object o) {
        final StartupNotifyFragment.OkAuthListener okAuthListener = this.authCallback;
        final Throwable t = (Throwable) o;
        final FlurryReporter settingsStore = okAuthListener.fragment().coreComponent().dataComponent.settingsStore;
        FlurryReporter.logEvent(AnalyticsCategory.AUTH, "ok", "failed");
        okAuthListener.fragment().state.cP(StartupNotifyFragment.State.BUTTONS);
        // b is computed once and reused for the reason: true gives UserBlocked, false means the
        // throwable was a UserDeactivatedException.
        final boolean b = t instanceof UserBlockedException;
        if (b || t instanceof UserDeactivatedException) {
            okAuthListener.fragment().activity.showAuthorizationError(b ? AuthErrorReason.UserBlocked : AuthErrorReason.UserDeactivated, SocialAccount.Network2.OK);
        } else {
            okAuthListener.fragment().activity.showError(t);
        }
    }

    OkFailureHandler(StartupNotifyFragment.OkAuthListener authCallback) {
        this.authCallback = authCallback;
    }
}

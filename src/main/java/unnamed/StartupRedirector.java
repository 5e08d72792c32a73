/*
 * Leaves the main activity for another screen and finishes it. It goes to the authorization error
 * screen when both a non-None error kind and an account type are set; otherwise it goes to the
 * startup activity with the current intent's data Uri.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.activities.StartupActivity;
import com.uma.plus.viewcontrollers.startup.AuthorizationErrorActivity;

public final class StartupRedirector implements lyq {

    private final MainActivity activity;

    public StartupRedirector(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(final Object o) {
        // Both conditions must hold, so an error kind with a null account type still falls back to
        // the startup screen.
        if (activity.authErrorKind != AuthErrorReason.None && activity.errorAccountType != null) {
            activity.startActivity(AuthorizationErrorActivity.createIntent(activity, activity.authErrorKind, activity.errorAccountType));
            activity.overridePendingTransition(2130771986, 2130771987);
            activity.finish();
        } else {
            activity.startActivity(StartupActivity.createIntent(activity, activity.getIntent().getData()));
            activity.overridePendingTransition(2130771986, 2130771987);
            activity.finish();
        }
    }

}

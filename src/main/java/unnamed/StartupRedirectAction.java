/*
 * Leaves AuthorizationErrorActivity for StartupActivity. It starts the startup intent carrying the
 * current intent's data URI, applies fade_in and fade_out, and finishes itself.
 */
package unnamed;

import com.uma.plus.activities.StartupActivity;
import com.uma.plus.viewcontrollers.startup.AuthorizationErrorActivity;

public final class StartupRedirectAction implements lyp {
    private final AuthorizationErrorActivity activity;

    @Override
    public final void WC() {
        AuthorizationErrorActivity authorizationErrorActivity = this.activity;
        authorizationErrorActivity.startActivity(StartupActivity.createIntent(authorizationErrorActivity, authorizationErrorActivity.getIntent().getData()));
        authorizationErrorActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // finish comes after startActivity and overridePendingTransition, so the fade applies to
        // this switch and the error screen closes.
        authorizationErrorActivity.finish();
    }

    public StartupRedirectAction(AuthorizationErrorActivity authorizationErrorActivity) {
        this.activity = authorizationErrorActivity;
    }
}

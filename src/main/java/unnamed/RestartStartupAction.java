/*
 * Does the same as RestartAppAction but holds a StartupActivity directly, so it needs no
 * DialogManager; it passes that activity and its package name to UiHelper.openPlayStore.
 */
package unnamed;

import com.uma.plus.activities.StartupActivity;

public final class RestartStartupAction implements Action {

    private final StartupActivity activity;

    public RestartStartupAction(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UiHelper.openPlayStore(activity, activity.getPackageName());
    }
}

/*
 * Ignores the received value and has the activity's dialog manager show the LOGOUT_SYNC_ERROR
 * dialog.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class LogoutErrorListener implements lyq {
    private final MainActivity activity;

    public LogoutErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(Object o) {
        CoreComponent.showLogoutSyncError(activity);
    }
}

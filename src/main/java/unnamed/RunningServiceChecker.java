/*
 * Asks the system for its running services and copies the foreground and started flags of the
 * PlayerService entry into the service's fields. The input value is ignored.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.uma.plus.services.PlayerService;

public final class RunningServiceChecker implements Consumer {
    private final PlayerService playerService;

    @Override
    public final void accept(Object obj) {
        ActivityManager activityManager = (ActivityManager) playerService.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // Integer.MAX_VALUE asks for every entry. If no entry matches, the fields keep their
            // earlier values, and a missing ActivityManager changes nothing.
            for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (runningServiceInfo.service.getClassName().equals(PlayerService.class.getName())) {
                    playerService.runningForeground = runningServiceInfo.foreground;
                    playerService.runningStarted = runningServiceInfo.started;
                }
            }
        }
    }

    public RunningServiceChecker(PlayerService playerService) {
        this.playerService = playerService;
    }
}

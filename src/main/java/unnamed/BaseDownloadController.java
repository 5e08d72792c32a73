package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The notifications of saved-track downloads: cancelled when the user turns out to have no tariff
 * (downloads need one).
 */
public final class BaseDownloadController {

    /**
     * The notification of running downloads (TrackLoaderService).
     */
    public static final int DOWNLOAD_NOTIFICATION_ID = 2;

    private final NotificationManager notificationManager;

    public BaseDownloadController(final Context context, final PaymentOptionRepository accountStore,
                                  final ForegroundTracker foregroundTracker) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void cancelNotifications() {
        notificationManager.cancel(DOWNLOAD_NOTIFICATION_ID);
    }
}

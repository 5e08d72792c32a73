/*
 * Applies each playback state to the service. It updates the notifier, builds a notification, and
 * sets foreground mode and the locks to match. With no notification, because there is no track
 * info, everything is torn down. While playing, the notification is posted through startForeground
 * and the locks are acquired; when paused, it is posted as a normal notification and foreground
 * mode is dropped. The widget is updated except in the teardown case.
 */
package unnamed;

import com.uma.plus.R;
import com.uma.plus.services.PlayerService;
import com.uma.plus.widget.PlayerWidget;

public final class PlaybackStateConsumer implements Consumer {
    private final PlayerService playerService;

    @Override
    public final void accept(Object obj) {
        PlaybackNotifier.NotificationResult notificationResult;
        PlaybackNotifier.PlaybackState2 playbackState2 = (PlaybackNotifier.PlaybackState2) obj;
        playerService.notifier.updateState(playbackState2);
        if (playbackState2.info != null) {
            notificationResult = playerService.notifier.createNotification();
        } else {
            notificationResult = null;
        }
        if (notificationResult == null) {
            // Clearing the notifier state also closes its artwork request.
            playerService.notifier.updateState(null);
            PlayerWidget.clear(playerService);
            playerService.stopForeground(true);
            playerService.foreground = false;
            playerService.releaseWakeLocks();
            return;
        } else if (playbackState2.isPlaying) {
            playerService.startForeground(R.id.audio_player_notification, notificationResult.notification);
            playerService.foreground = true;
            // The result is closed only after the notification has been handed over, releasing its
            // artwork reference.
            notificationResult.close();
            playerService.primaryWakeLock.acquire();
            playerService.secondaryWifiLock.acquire();
        } else {
            playerService.notifier.showNotification(notificationResult.notification);
            notificationResult.close();
            // stopForeground(false) drops foreground status but keeps the notification just posted
            // on screen.
            playerService.stopForeground(false);
            playerService.foreground = false;
            playerService.releaseWakeLocks();
        }
        PlayerWidget.update(playerService, playbackState2);
    }

    public PlaybackStateConsumer(PlayerService playerService) {
        this.playerService = playerService;
    }
}

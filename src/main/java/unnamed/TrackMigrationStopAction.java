/*
 * Action that takes the migration service out of the foreground, removing its notification, and
 * then cancels the notification posted under the track-migration id through the notification
 * system service.
 */
package unnamed;

import android.app.NotificationManager;

import com.uma.plus.services.TrackMigrationService;

public final class TrackMigrationStopAction implements Action {
   private final TrackMigrationService service;

   @Override
   public final void run() {
      TrackMigrationService migrationService = this.service;
      migrationService.stopForeground(true);
      ((NotificationManager)migrationService.getSystemService("notification")).cancel(R.id.notification_track_migration);
   }

   public TrackMigrationStopAction(TrackMigrationService service) {
      this.service = service;
   }
}

/*
 * Error consumer that casts each received value to Throwable, which throws for any other type, and
 * hands it to TrackMigrationService.logMigrationError.
 */
package unnamed;

import com.uma.plus.services.TrackMigrationService;

public final class TrackMigrationErrorConsumer implements Consumer {
   private final TrackMigrationService service;

   @Override
   public final void accept(Object error) {
      TrackMigrationService.logMigrationError((Throwable)error);
   }

   public TrackMigrationErrorConsumer(TrackMigrationService service) {
      this.service = service;
   }
}

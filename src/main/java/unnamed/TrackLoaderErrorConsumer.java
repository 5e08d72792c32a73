/*
 * Error consumer that casts each received value to Throwable and passes it to
 * TrackLoaderService.logLoadError.
 */
package unnamed;

import com.uma.plus.services.TrackLoaderService;

public final class TrackLoaderErrorConsumer implements Consumer {
   private final TrackLoaderService service;

   @Override
   public final void accept(Object error) {
      TrackLoaderService.logLoadError((Throwable)error);
   }

   public TrackLoaderErrorConsumer(TrackLoaderService service) {
      this.service = service;
   }
}

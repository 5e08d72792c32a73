/*
 * Action whose run returns immediately with no effect; it keeps a reference to the service it was
 * built with.
 */
package unnamed;

import com.uma.plus.services.TrackLoaderService;

public final class TrackLoaderNoopAction implements Action {
   private final TrackLoaderService service;

   @Override
   public final void run() {
   }

   public TrackLoaderNoopAction(TrackLoaderService service) {
      this.service = service;
   }
}

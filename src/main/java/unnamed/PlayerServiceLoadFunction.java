/*
 * Ignores its input and returns PlayerService.loadRequest applied to the request captured at
 * construction.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

final class PlayerServiceLoadFunction implements Function2 {
   private final PlayerService.PlaybackRequest request;

   @Override
   public final Object apply(Object param1) {
      return PlayerService.loadRequest(this.request);
   }

   PlayerServiceLoadFunction(PlayerService.PlaybackRequest request) {
      this.request = request;
   }
}

/*
 * Ignores its input and returns the result of executeRequest on the held player service, for the
 * request captured at construction.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

final class PlayerServiceCallFunction implements Function2 {
   private final PlayerService playerService;
   private final PlayerService.PlaybackRequest request;

   @Override
   public final Object apply(Object param1) {
      return this.playerService.executeRequest(this.request);
   }

   PlayerServiceCallFunction(PlayerService playerService, PlayerService.PlaybackRequest request) {
      this.playerService = playerService;
      this.request = request;
   }
}

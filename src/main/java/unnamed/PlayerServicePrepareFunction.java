/*
 * Ignores its argument and returns the result of the static PlayerService.prepareRequest for the
 * request fixed in the constructor.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class PlayerServicePrepareFunction implements Function2 {
   private final PlayerService.PlaybackRequest request;

   @Override
   public final Object apply(Object something) {
      return PlayerService.prepareRequest(this.request);
   }

   public PlayerServicePrepareFunction(PlayerService.PlaybackRequest request) {
      this.request = request;
   }
}

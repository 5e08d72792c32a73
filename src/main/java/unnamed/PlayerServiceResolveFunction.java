/*
 * Ignores its argument and returns the result of the static PlayerService.resolveRequest for the
 * request given to the constructor.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class PlayerServiceResolveFunction implements Function2 {
   private final PlayerService.PlaybackRequest request;

   @Override
   public final Object apply(Object something) {
      return PlayerService.resolveRequest(this.request);
   }

   public PlayerServiceResolveFunction(PlayerService.PlaybackRequest request) {
      this.request = request;
   }
}

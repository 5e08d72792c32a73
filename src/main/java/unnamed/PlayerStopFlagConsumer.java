/*
 * Consumer that sets the player service's stopFlag to true, whatever value it receives.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class PlayerStopFlagConsumer implements Consumer {
   private final PlayerService playerService;

   @Override
   public final void accept(Object value) {
      this.playerService.stopFlag.set(true);
   }

   public PlayerStopFlagConsumer(PlayerService playerService) {
      this.playerService = playerService;
   }
}

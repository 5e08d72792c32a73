package unnamed;

import com.uma.plus.services.PlayerService;

import java.util.concurrent.TimeUnit;

final class NearTrackEndPredicate implements Function2 {
   private final PlayerService playerService;

   // True once the position is within the last second of a track whose duration is known.
   @Override
   public final Object apply(Object item) {
      PlayerService service = this.playerService;
      Integer position = (Integer) item;
      long totalDuration = service.playbackController.player.getDuration();
      boolean nearEnd;
      // A zero or negative duration keeps this false. For example, with a duration of 180000 ms it
      // turns true from position 179001.
      if (totalDuration > 0L && position.intValue() > totalDuration - TimeUnit.SECONDS.toMillis(1L)) {
         nearEnd = true;
      } else {
         nearEnd = false;
      }

      return nearEnd;
   }

   NearTrackEndPredicate(PlayerService playerService) {
      this.playerService = playerService;
   }
}

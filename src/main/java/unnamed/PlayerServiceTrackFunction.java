/*
 * Ignores its input and returns PlayerService.applyTrackUrl for the track URL response it was
 * built with.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class PlayerServiceTrackFunction implements Function2 {
   private final TrackUrlResponse track;

   @Override
   public final Object apply(Object c) {
      return PlayerService.applyTrackUrl(this.track);
   }

   public PlayerServiceTrackFunction(TrackUrlResponse track) {
      this.track = track;
   }
}

/*
 * Ignores its input and returns PlayerService.applyPlaybackState for the playback state captured
 * when the function was built.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

final class PlayerServicePlaybackStateFunction implements Function2 {
   private final PlaybackNotifier.PlaybackState2 queueItem;

   @Override
   public final Object apply(Object journalItem) {
      return PlayerService.applyPlaybackState(this.queueItem);
   }

   PlayerServicePlaybackStateFunction(PlaybackNotifier.PlaybackState2 queueItem) {
      this.queueItem = queueItem;
   }
}

/*
 * Given whether the track is queued, returns a copy of the captured state marked IN_QUEUE with the
 * same id and percentage, or the state unchanged.
 */
package unnamed;

final class MarkInQueueFunction implements Function2 {
   private final TrackCacheState cacheState;

   @Override
   public final Object apply(Object o) {
      TrackCacheState inState = this.cacheState;
      return ((Boolean)o).booleanValue()?new TrackCacheState(inState.trackId, DownloadState.IN_QUEUE, inState.percentage):inState;
   }

   MarkInQueueFunction(TrackCacheState cacheState) {
      super();
      this.cacheState = cacheState;
   }
}

/*
 * Logs a failure while observing a track and falls back to a single NOT_DOWNLOADED state for that
 * track instead of an error.
 */
package unnamed;

final class ObserveErrorHandler implements Function2 {
   private final String trackId;

   @Override
   public final Object apply(Object o) {
      Logger.d("Track file state observing (%s)", (Throwable)o);
      return Observable.just(new TrackCacheState(trackId, DownloadState.NOT_DOWNLOADED));
   }

   ObserveErrorHandler(String trackId) {
      this.trackId = trackId;
   }
}

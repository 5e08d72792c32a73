/*
 * Passes a known state through. For a NOT_DOWNLOADED track it follows the download queue and
 * reports IN_QUEUE while the queue holds the track.
 */
package unnamed;

final class MissingStateFunction implements Function2 {
   private final TrackDownloadManager downloader;
   private final String trackId;

   @Override
   public final Object apply(Object o) {
      TrackCacheState cacheState = (TrackCacheState)o;
      if(cacheState.state == DownloadState.NOT_DOWNLOADED) {
         DownloadQueue downloadStore = downloader.downloadStore;
         // distinctUntilChanged emits only when membership flips, so queue edits that do not
         // affect this track produce no new state.
         return downloadStore.observable.share().map(queue -> downloadStore.hasTrackId(trackId, queue)).distinctUntilChanged().subscribeOn(downloader.scheduler).map(new MarkInQueueFunction(cacheState));
      }

      return Observable.just(cacheState);
   }

   MissingStateFunction(TrackDownloadManager downloader, String trackId) {
      this.downloader = downloader;
      this.trackId = trackId;
   }
}

/*
 * Turns a collection of track ids into one Completable that runs deleteTrack for each id and
 * completes after all of them complete.
 */
package unnamed;

import java.util.Collection;

public final class DeleteTracksFunction implements Function2 {
   private final TrackDownloadManager downloader;

   @Override
   public final Object apply(Object o) {
      return Completable.wrap(Observable.fromIterable((Collection)o).flatMapCompletable(trackId -> downloader.deleteTrack((String)trackId)));
   }

   public DeleteTracksFunction(TrackDownloadManager downloader) {
      this.downloader = downloader;
   }
}

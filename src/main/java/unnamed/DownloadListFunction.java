/*
 * Adds a list of tracks to the download queue with the given sort order on the manager's
 * scheduler, then subscribes to the loader service once the adding completes.
 */
package unnamed;

import java.util.List;

public final class DownloadListFunction implements Function2 {
   private final TrackDownloadManager downloader;
   private final SortOrder config;

   @Override
   public final Object apply(Object o) {
      List tracks = (List)o;
      DownloadQueue downloadStore = downloader.downloadStore;
      return Completable.fromAction(new AddTracksTask(downloadStore, tracks, config)).subscribeOn(downloader.scheduler).doOnComplete(() -> downloader.watchLoaderService());
   }

   public DownloadListFunction(TrackDownloadManager downloader, SortOrder config) {
      this.downloader = downloader;
      this.config = config;
   }
}

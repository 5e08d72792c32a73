/*
 * For a resolved track URL, looks up the track's file, streams the download through
 * TrackFileDownloadFunction, and maps each emission to a file state on the manager's scheduler.
 */
package unnamed;

final class DownloadProgressFunction implements Function2 {
   private final TrackDownloadManager downloader;
   private final TrackDownloadManager.TrackKeyInfo keyInfo;

   @Override
   public final Object apply(Object o) {
      TrackUrlResult result = (TrackUrlResult)o;
      // A result without a URI carries its failure, which is emitted as an error instead of
      // starting a download.
      if(result.uri == null) {
         return Observable.error(result.error);
      }

      return downloader.trackRepository.getFileSingleFor(result.getTrack().getTrackKey()).flatMapObservable(new TrackFileDownloadFunction(downloader, result, keyInfo)).observeOn(downloader.scheduler).map(FileStateMapper.INSTANCE);
   }

   DownloadProgressFunction(TrackDownloadManager downloader, TrackDownloadManager.TrackKeyInfo keyInfo) {
      this.downloader = downloader;
      this.keyInfo = keyInfo;
   }
}

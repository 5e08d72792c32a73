package unnamed;

final class DownloadProgressFunction implements Function2 {
   private final TrackDownloader2 downloader;
   private final TrackDownloader2.TrackKeyInfo keyInfo;

   @Override
   public final Object apply(Object o) {
      TrackDownloader2 downloader = this.downloader;
      TrackDownloader2.TrackKeyInfo keyInfo = this.keyInfo;
      TrackUrlResult result = (TrackUrlResult)o;
      // A result without a uri fails the stream with its error. Otherwise the file for the track
      // key is looked up and its states mapped.
      if(result.uri == null) {
         return Observable.error(result.error);
      }

      return downloader.trackRepository.getFileSingleFor(result.getTrack().getTrackKey()).flatMapObservable(new TrackFileDownloadFunction(downloader, result, keyInfo)).observeOn(downloader.scheduler).map(FileStateMapper.INSTANCE);
   }

   DownloadProgressFunction(TrackDownloader2 downloader, TrackDownloader2.TrackKeyInfo keyInfo) {
      this.downloader = downloader;
      this.keyInfo = keyInfo;
   }
}

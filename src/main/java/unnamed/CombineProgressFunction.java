/*
 * For one queued item, combines the first tariff selection, the Wi-Fi prompt preference stream and
 * the first enabled flag into that item's progress through ProgressCombiner.
 */
package unnamed;

final class CombineProgressFunction implements Function2 {
   private final TrackDownloadManager downloader;

   @Override
   public final Object apply(Object o) {
      DownloadQueueItem item = (DownloadQueueItem)o;
      return Observable.combineLatest(downloader.storage.tariffState.take(1).flatMap(TariffSelector.INSTANCE), downloader.trackRepository.wifiPromptPreference.asObservable(), downloader.isEnabled.takeFirst(), new ProgressCombiner(item));
   }

   CombineProgressFunction(TrackDownloadManager downloader) {
      this.downloader = downloader;
   }
}

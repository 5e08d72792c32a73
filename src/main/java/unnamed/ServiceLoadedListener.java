/*
 * When the bound loader service arrives idle, builds one shared progress stream for the download
 * queue and hands it to the service. Progress for the head item flows through the combine,
 * flat-map and finalize stages. It is then combined with the queue size and ends at takeUntil with
 * QueueEmptyPredicate or at an EMPTY value. The stream replays its last value, and
 * ClearStateAction resets the manager's state when it terminates.
 */
package unnamed;

import com.uma.plus.services.TrackLoaderService;

final class ServiceLoadedListener implements Consumer {
   private final TrackDownloadManager downloader;

   @Override
   public final void accept(Object o) {
      TrackLoaderService service = (TrackLoaderService)o;
      // A null service, or one already downloading, is left alone and no stream is built.
      if(service != null && !service.isDownloading()) {
         DownloadQueue downloadStore = downloader.downloadStore;
         Observable queueSize = downloadStore.observable.map(queue -> downloadStore.sizeOf(queue)).observeOn(downloader.scheduler);
         DownloadQueue queueStore = downloader.downloadStore;
         Observable firstTrack = queueStore.observable.switchMap(queue -> queueStore.firstTrack(queue)).observeOn(downloader.scheduler);
         // Equal head items are skipped, so a re-emitted queue with the same first track does not
         // restart its switchMap pipeline.
         BiFunction sameItem = (BiFunction<DownloadQueueItem, DownloadQueueItem, Boolean>)DownloadQueueItem::equals;
         Observable progress = Observable.combineLatest(queueSize,
               firstTrack.distinctUntilChanged(sameItem).switchMap(new CombineProgressFunction(downloader)).observeOn(downloader.scheduler)
               .switchMap(new ProgressFlatMapper(downloader)).observeOn(downloader.scheduler).switchMap(new ProgressFinalizer(downloader))
               .onErrorResumeNext(new MigrationErrorMapper(downloader)).startWith(new DownloadingProgress(0.0F)).takeUntil(QueueEmptyPredicate.INSTANCE), ProgressUpdater.INSTANCE);
         Function2 isNotDefault = IsNotDefaultPredicate.INSTANCE;
         // autoConnect starts the upstream on the first subscription. A replay size of 1 gives
         // each later subscriber the latest progress.
         Observable sharedProgress = RxReplay.replay(progress.takeWhile(new FunctionPredicate(isNotDefault)).doFinally(new ClearStateAction(downloader)), 1).autoConnect();
         // Publish the progress only if the service accepted it.
         if(service.attachProgress(sharedProgress)) {
            downloader.stateSubject.onNext(sharedProgress);
         }
      }
   }

   ServiceLoadedListener(TrackDownloadManager downloader) {
      this.downloader = downloader;
   }
}

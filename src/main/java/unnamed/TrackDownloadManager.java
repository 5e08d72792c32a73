/*
 * Coordinates track downloads. It exposes per-track cache state, queue contents and the current
 * progress stream, and it runs queue and file work on its own scheduler. observeState joins the
 * file location, FileStateTracker signals and queue membership into one state stream per track.
 * Progress streams are created by ServiceLoadedListener after watchLoaderService subscribes to the
 * bound loader service, and they are published through stateSubject.
 */
package unnamed;

import android.content.Context;

import com.uma.plus.services.TrackLoaderService;

import java.util.NavigableSet;

public final class TrackDownloadManager {
   final TrackUrlResolver keyProvider;
   public final Scheduler scheduler;
   private final Observable<TrackLoaderService> loaderService;
   final TrackDownloader fileCache;
   final TrackFileLocationController trackRepository;
   final PaymentOptionRepository storage;
   final FileStateTracker fileState;
   public final DownloadQueue downloadStore;
   /**
    * Holds the current shared progress stream, or null after it ends. As a BehaviorSubject it
    * hands new subscribers the latest one.
    */
   public final BehaviorSubject<Observable<DownloadingProgress>> stateSubject;
   /**
    * Replayed with size 1 and connected on the first subscriber, so a late reader still gets the
    * last availability flag.
    */
   public final Observable<Boolean> isEnabled;
   public final Observable<NavigableSet<DownloadQueueItem>> queue;

   /**
    * switchMap drops the previous file's state when the location changes. Any error ends in a
    * single NOT_DOWNLOADED from ObserveErrorHandler.
    */
   public final lyb<TrackCacheState> observeState(String trackId) {
      return this.trackRepository.observeFilesFor(trackId).observeOn(this.scheduler).switchMap(new TrackFileStateFunction(this, trackId))
            .switchMap(new MissingStateFunction(this, trackId)).onErrorResumeNext(new ObserveErrorHandler(trackId));
   }

   public final lxw downloadTrack(String trackId) {
      // Removes the track from the queue first, and only then deletes its file.
      return this.downloadStore.removeById(trackId).andThen(this.deleteTrack(trackId)).subscribeOn(this.scheduler);
   }

   public final Completable loadAll() {
      // The task runs only when the Completable is subscribed.
      return Completable.fromAction(new ClearQueueTask(downloadStore));
   }

   public final Completable deleteTrack(String trackId) {
      // Errors, including a failed location lookup, are completed silently.
      return this.trackRepository.getFileSingleFor(trackId).flatMapCompletable(DeleteFileFunction.INSTANCE).onErrorComplete();
   }

   final void watchLoaderService() {
      this.loaderService.subscribe(new ServiceLoadedListener(this));
   }

   public TrackDownloadManager(Context context, TrackFileLocationController trackRepository, DownloadQueue downloadStore, TrackUrlResolver keyProvider, PaymentOptionRepository storage, FileStateTracker fileState, TrackDownloader fileCache) {
      this.scheduler = SchedulerFactory.createCachedThread("TrackDownloader");
      this.stateSubject = BehaviorSubject.create();
      this.trackRepository = trackRepository;
      this.downloadStore = downloadStore;
      this.storage = storage;
      this.loaderService = ServiceBinder.bind(context, TrackLoaderService.class);
      this.isEnabled = RxReplay.replay(this.trackRepository.wifiPromptPreference.changes.switchMap(new ServiceAvailabilityFunction(context)).distinctUntilChanged(), 1).autoConnect();
      this.keyProvider = keyProvider;
      this.fileState = fileState;
      this.fileCache = fileCache;
      // Shares the queue stream and replays its latest value to each subscriber.
      this.queue = RxReplay.replay(downloadStore.observable.share().observeOn(this.scheduler), 1).autoConnect();
   }

   static final class TrackKeyInfo {
      public final DownloadQueueItem track;
      final byte[] key;
      final boolean needsKey;
      final boolean isValid;

      public TrackKeyInfo(DownloadQueueItem track, byte[] key, boolean needsKey, boolean isValid) {
         this.track = track;
         this.key = key;
         this.needsKey = needsKey;
         this.isValid = isValid;
      }
   }
}

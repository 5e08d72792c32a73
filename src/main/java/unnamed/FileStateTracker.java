/*
 * Keeps an in-memory map from data files to their download progress and signals whenever an entry
 * changes. The constructor combines the app directory with mount and unmount broadcasts, and each
 * combined value reaches RootChangeListener on a single background thread. That listener rebuilds
 * the map and installs a DirectoryObserver whose events call onFileDeleted and onFileModified.
 * Readers call getFileState under the read lock, and each map write takes the write lock. The
 * changes source emits the affected data file, or null after a full rebuild.
 */
package unnamed;

import android.content.Context;
import android.os.FileObserver;

import com.uma.plus.logic.trackloading.exception.FileMetaServiceException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class FileStateTracker {
   /**
    * Marks a fully downloaded file: one of one bytes written. getFileState detects it with equals.
    */
   static final FileMetaInformation DOWNLOADED_STATE = new FileMetaInformation(new FileDownloadingState(1, 1));
   /**
    * Keyed by data file and touched only while holding lock, because the observer thread writes
    * while other threads read.
    */
   final Map<File, FileMetaInformation> statesByFile;
   final ReentrantReadWriteLock lock;
   /**
    * Emits the data file whose state changed, or null after the whole map was rebuilt.
    * TrackFileStateFunction filters it per file.
    */
   final EmptySource<File> changes;
   private final Scheduler observerScheduler;
   final MetaFileService metaService;
   /**
    * Current directory watcher. RootChangeListener replaces it on each root change, and
    * stopWatching sets it to null.
    */
   FileObserver observer;

   public FileStateTracker(Context context, Observable<File> appDir, MetaFileService metaService) {
      this.observerScheduler = SchedulerFactory.createSingleThreadBackground("FileStateObserverThread");
      this.statesByFile = new HashMap<>(1024, 0.9F);
      this.lock = new ReentrantReadWriteLock();
      this.changes = EmptySource.create();
      this.metaService = metaService;
      // A mount broadcast re-emits the current directory, so the map is rebuilt after media
      // changes. startWith(true) lets the first directory through before any broadcast arrives. An
      // error is replaced by nullSource, whose null makes RootChangeListener stop watching.
      Observable.combineLatest(appDir,
            new BroadcastReceiverObservable(context, "file", "android.intent.action.MEDIA_UNMOUNTED", "android.intent.action.MEDIA_MOUNTED")
            .observe().map(MountToTrueFunction.INSTANCE).startWith(true), FileIdentityFunction.INSTANCE)
            .onErrorResumeNext(NullSourceFunction.INSTANCE).observeOn(this.observerScheduler).subscribe(new RootChangeListener(this), error -> Logger.error((Throwable) error));
   }

   final void stopWatching() {
      if (this.observer != null) {
         this.observer.stopWatching();
         this.observer = null;
      }

   }

   /**
    * No entry means not downloaded, and the sentinel means downloaded. Any other entry is
    * downloading with written over total bytes; for example, 300 of 1200 gives 0.25. The division
    * is in float, so a total of zero yields NaN or infinity rather than an exception.
    */
   final TrackCacheState getFileState(File file, String trackId) {
      FileMetaInformation meta;
      try {
         this.lock.readLock().lock();
         meta = this.statesByFile.get(file);
      } finally {
         this.lock.readLock().unlock();
      }

      if (meta == null) {
         return new TrackCacheState(trackId, DownloadState.NOT_DOWNLOADED);
      } else if (DOWNLOADED_STATE.equals(meta)) {
         return new TrackCacheState(trackId, DownloadState.DOWNLOADED);
      } else {
         FileDownloadingState downloadingState = meta.fileDownloadingState;
         float progress = (float)downloadingState.writeBytes / (float)downloadingState.totalBytes;
         return new TrackCacheState(trackId, DownloadState.DOWNLOADING, progress);
      }
   }

   // A deleted meta file marks its data file as fully downloaded; a deleted data file drops its state and meta file.
   final void onFileDeleted(File file) {
      if (MetaFileService.isMetaFile(file)) {
         File dataFile = MetaFileService.stripMetaSuffix(file);
         try {
            this.lock.writeLock().lock();
            // Only a data file that is already tracked and still on disk is promoted, so a meta
            // file deleted together with its data file adds nothing.
            if (this.statesByFile.containsKey(dataFile) && dataFile.exists()) {
               this.statesByFile.put(dataFile, DOWNLOADED_STATE);
               this.changes.onNext(dataFile);
            }
         } finally {
            this.lock.writeLock().unlock();
         }
         return;
      }

      // For a data file, its meta file is removed and its entry dropped. The signal is sent
      // outside the lock.
      this.metaService.deleteMeta(file);
      try {
         this.lock.writeLock().lock();
         this.statesByFile.remove(file);
      } finally {
         this.lock.writeLock().unlock();
      }
      this.changes.onNext(file);
   }

   // A modified meta file updates the download progress of its data file.
   final void onFileModified(File file) {
      if (MetaFileService.isMetaFile(file)) {
         File dataFile = MetaFileService.stripMetaSuffix(file);
         try {
            // The meta file is read outside the lock. The write lock is held only for the map
            // update.
            FileMetaInformation meta = this.metaService.readMeta(file);
            try {
               this.lock.writeLock().lock();
               if (dataFile.exists()) {
                  this.statesByFile.put(dataFile, meta);
               }
            } finally {
               this.lock.writeLock().unlock();
            }
         } catch (FileMetaServiceException e) {
            // An unreadable meta file is treated as a finished download.
            try {
               this.lock.writeLock().lock();
               if (dataFile.exists()) {
                  this.statesByFile.put(dataFile, DOWNLOADED_STATE);
               }
            } finally {
               this.lock.writeLock().unlock();
            }
         }
         // Sent even when the data file is gone and nothing was stored.
         this.changes.onNext(dataFile);
      }
   }

   /**
    * Used through MountToTrueFunction.
    */
   static final Boolean alwaysTrue() {
      return true;
   }

   /**
    * Used through NullSourceFunction as the error fallback of the root stream.
    */
   static final Observable nullSource() {
      return Observable.just(null);
   }

   /**
    * A null change means the whole map was rebuilt, so it matches every file.
    */
   static final Boolean matchesFilter(File file, File changed) {
      return changed == null || file.equals(changed);
   }

   static final File identity(File file) {
      return file;
   }
}

package unnamed;

import com.uma.plus.logic.trackloading.exception.FileMetaServiceException;

import java.io.File;

/**
 * Rebuilds the state map from a directory listing, then restarts the observer. A null directory
 * only stops watching.
 */
final class RootChangeListener implements Consumer {
   private final FileStateTracker tracker;

   @Override
   public final void accept(Object o) {
      File directory = (File)o;
      if (directory == null) {
         tracker.stopWatching();
         return;
      }

      try {
         tracker.lock.writeLock().lock();
         tracker.statesByFile.clear();
      } finally {
         tracker.lock.writeLock().unlock();
      }

      // A null listing still announces the cleared map.
      File[] files = directory.listFiles();
      if (files != null) {
         // A data file is expected to be listed right before its meta file.
         for (int i = 0; i < files.length; i++) {
            File dataFile = files[i];
            // Every non-meta entry starts as downloaded. A matching meta file right after it
            // replaces that with its recorded progress.
            if (!MetaFileService.isMetaFile(dataFile)) {
               try {
                  tracker.lock.writeLock().lock();
                  tracker.statesByFile.put(dataFile, FileStateTracker.DOWNLOADED_STATE);
               } finally {
                  tracker.lock.writeLock().unlock();
               }
            }

            i++;
            if (i >= files.length) {
               break;
            }

            File metaFile = files[i];
            if (MetaFileService.isMetaFile(metaFile)) {
               if (dataFile.equals(MetaFileService.stripMetaSuffix(metaFile))) {
                  try {
                     FileMetaInformation meta = tracker.metaService.readMeta(metaFile);
                     try {
                        tracker.lock.writeLock().lock();
                        tracker.statesByFile.put(dataFile, meta);
                     } finally {
                        tracker.lock.writeLock().unlock();
                     }
                     continue;
                  } catch (FileMetaServiceException e) {
                     // An unreadable meta file is deleted through its data file, which keeps the
                     // downloaded state.
                     tracker.metaService.deleteMeta(dataFile);
                     continue;
                  }
               }
            }

            // The next entry is not this file's meta, so step back and examine it as a data file.
            i--;
         }
         // Null tells subscribers to reload every file.
         tracker.changes.onNext(null);
      } else {
         tracker.changes.onNext(null);
      }

      // Replace any previous observer before watching the new directory.
      tracker.stopWatching();
      tracker.observer = new DirectoryObserver(tracker, directory.getAbsolutePath(), directory);
      tracker.observer.startWatching();
   }

   RootChangeListener(FileStateTracker tracker) {
      this.tracker = tracker;
   }
}

/*
 * Watches one directory for modify and delete events and passes each affected file, resolved
 * against that directory, to the FileStateTracker.
 */
package unnamed;

import android.os.FileObserver;

import java.io.File;

final class DirectoryObserver extends FileObserver {
   final FileStateTracker tracker;
   final File directory;

   DirectoryObserver(FileStateTracker tracker, String path, File directory) {
      super(path, FileObserver.MODIFY | FileObserver.DELETE);
      this.tracker = tracker;
      this.directory = directory;
   }

   @Override
   public final void onEvent(int event, String path) {
      // Events without a file name cannot be mapped to a file, so they are dropped.
      if (path == null) {
         return;
      }
      File file = new File(this.directory, path);
      // Codes are compared exactly, so an event value with other bits set matches neither branch
      // and is ignored.
      if (event != FileObserver.MODIFY) {
         if (event == FileObserver.DELETE) {
            this.tracker.onFileDeleted(file);
            return;
         }
      } else {
         this.tracker.onFileModified(file);
      }
   }
}

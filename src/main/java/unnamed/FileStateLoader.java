/*
 * Ignores its input and reads the current cached state of one file for one track, so each change
 * signal becomes a fresh lookup.
 */
package unnamed;

import java.io.File;

final class FileStateLoader implements Function2 {
   private final FileStateTracker tracker;
   private final File file;
   private final String trackId;

   @Override
   public final Object apply(Object o) {
      return this.tracker.getFileState(this.file, this.trackId);
   }

   FileStateLoader(FileStateTracker tracker, File file, String trackId) {
      this.tracker = tracker;
      this.file = file;
      this.trackId = trackId;
   }
}

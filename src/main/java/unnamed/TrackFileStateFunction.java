/*
 * For a track file location, emits the file's state now and again after each change signal for
 * that file or a full rebuild, skipping repeated states.
 */
package unnamed;

import java.io.File;

final class TrackFileStateFunction implements Function2 {
   private final TrackDownloadManager downloader;
   private final String trackId;

   @Override
   public final Object apply(Object o) {
      TrackFileLocation location = (TrackFileLocation)o;
      FileStateTracker fileState = downloader.fileState;
      File file = location.file;
      // startWith(null) forces an initial lookup, since null passes matchesFilter.
      return fileState.changes.hide().filter(changed -> FileStateTracker.matchesFilter(file, changed)).startWith((File)null).map(new FileStateLoader(fileState, file, trackId)).distinctUntilChanged();
   }

   TrackFileStateFunction(TrackDownloadManager downloader, String trackId) {
      this.downloader = downloader;
      this.trackId = trackId;
   }
}

/*
 * Copies one validated pair, a track file plus an optional meta file, into the directory held in
 * fromDir. It tallies the result in counters it shares with MigrationStatusFactory and
 * MigrationResultCallable. Each file counts once, so a pair with a meta file counts as two, and in
 * the tallies the whole pair either completes or fails. The source files are removed only after
 * every file of the pair has been copied.
 */
package unnamed;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class MigrationPairProcessor implements Consumer {
  private final TrackFileMigrator migrator;

  // Directory the files are copied into (MigrationStarter passes its target path here)
  private final TrackSavePath fromDir;

  private final AtomicInteger completedCount;

  private final AtomicInteger failedCount;

  // MigrationStarter passes its source path here
  private final TrackSavePath toDir;

  @Override
  public final void accept(Object input) {
    final AtomicInteger completedFiles = this.completedCount;
    final AtomicInteger failedFiles = this.failedCount;
    final Map.Entry<File, File> fileEntry = (Map.Entry) input;
    final File trackFile = fileEntry.getKey();
    final File trackMetaFile = fileEntry.getValue();
    File target;
    boolean copied = false;
    // Without a meta file, the pair counts as one file: either completed or failed goes up by one.
    if (trackMetaFile == null) {
      target = new File(fromDir.file, trackFile.getName());
      if (TrackFileMigrator.copyFileAtomically(trackFile, target)) {
        completedFiles.incrementAndGet();
        copied = true;
      } else {
        failedFiles.incrementAndGet();
      }
    } else {
      target = new File(fromDir.file, trackMetaFile.getName());
      if (TrackFileMigrator.copyFileAtomically(trackMetaFile, target)) {
        completedFiles.incrementAndGet();
        target = new File(fromDir.file, trackFile.getName());
        if (TrackFileMigrator.copyFileAtomically(trackFile, target)) {
          completedFiles.incrementAndGet();
          copied = true;
        } else {
          // Example: the meta copy succeeded (completed +1) but the track copy failed, so failed
          // goes up by 2 and completed goes down by 1. The pair ends as 2 failed and 0 completed.
          failedFiles.addAndGet(2);
          completedFiles.decrementAndGet();
        }
      } else {
        // The track file is not attempted when its meta file copy fails.
        failedFiles.addAndGet(2);
      }
    }

    // Source files are deleted only when their copy succeeded.
    if (copied) {
      trackFile.delete();
      if (trackMetaFile != null) {
        trackMetaFile.delete();
      }
    }

  }

  MigrationPairProcessor(
    TrackFileMigrator migrator,
    TrackSavePath fromDir,
    AtomicInteger completedCount,
    AtomicInteger failedCount,
    TrackSavePath toDir) {

    this.migrator = migrator;
    this.fromDir = fromDir;
    this.completedCount = completedCount;
    this.failedCount = failedCount;
    this.toDir = toDir;
  }
}

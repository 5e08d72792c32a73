/*
 * Maps each copied pair to a progress snapshot; it ignores the pair itself and reads the shared
 * counters. It runs right after MigrationPairProcessor in the same chain, so the counts include
 * the current pair. Example: 10 files with one two-file pair copied gives completed 2, failed 0
 * and 8 pending.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

final class MigrationStatusFactory implements Function {
  private final File[] files;

  private final AtomicInteger failedCount;

  private final AtomicInteger completedCount;

  private final TrackSavePath toDir;

  @Override
  public final Object apply(Object input) {
    final AtomicInteger failedFiles = this.failedCount;
    final AtomicInteger completedFiles = this.completedCount;
    return new TrackFileMigrationStatus(files.length, failedFiles.get(), completedFiles.get(), toDir);
  }

  MigrationStatusFactory(
    File[] files,
    AtomicInteger failedCount,
    AtomicInteger completedCount,
    TrackSavePath toDir) {

    this.files = files;
    this.failedCount = failedCount;
    this.completedCount = completedCount;
    this.toDir = toDir;
  }
}

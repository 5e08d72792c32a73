/*
 * Deferred source for the migration's final status. It runs only when subscribed, which
 * Observable.concat does after file copying and cache copying have finished, so the shared
 * counters are final when read.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

final class MigrationResultCallable implements DeferredSource {
  private final TrackFileMigrator migrator;

  private final File[] files;

  private final AtomicInteger completedCount;

  private final AtomicInteger failedCount;

  private final TrackSavePath toDir;

  @Override
  public final Object call() {
    final AtomicInteger completedFiles = this.completedCount;
    final AtomicInteger failedFiles = this.failedCount;
    int total = files.length;
    int completed = completedFiles.get();
    // Every listed file that is not completed is taken as failed. Example: 10 files with 7
    // completed gives 3 failed, which must equal the failed counter or Assertions.fail is called.
    int failed = total - completed;
    if (failed != failedFiles.get()) {
      Assertions.fail("Computed failed size mismatches real failed size");
    }

    // Points the location controller at the target directory first, then emits one final status.
    return migrator.migrationPlanner.setLocation(toDir)
      .andThen(Observable.just(new TrackFileMigrationStatus(total, failed, completed, toDir)));
  }

  MigrationResultCallable(
    TrackFileMigrator migrator,
    File[] files,
    AtomicInteger completedCount,
    AtomicInteger failedCount,
    TrackSavePath toDir) {

    this.migrator = migrator;
    this.files = files;
    this.completedCount = completedCount;
    this.failedCount = failedCount;
    this.toDir = toDir;
  }
}

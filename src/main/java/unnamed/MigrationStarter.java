/*
 * Starts a track directory migration when given a bound migration service, and ends in one of four
 * outcomes. If the source cannot be read, it only switches the location. It fails when the target
 * is unusable or lacks space. Otherwise it runs the full copy, which chains per-pair copying with
 * progress statuses, cache entry copying and a final status, all sharing two counters. The
 * resulting stream is handed to the service and published on the migrator's status subject.
 */
package unnamed;

import com.uma.plus.logic.trackloading.exception.IllegalPathForMigrationException;
import com.uma.plus.logic.trackloading.exception.NotEnoughFreeSpaceForMigrationException;
import com.uma.plus.services.TrackMigrationService;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class MigrationStarter implements Consumer {
  private final TrackFileMigrator migrator;

  private final TrackSavePath fromDir;

  private final TrackSavePath toDir;

  @Override
  public final void accept(Object input) {
    final TrackMigrationService migrationService = (TrackMigrationService) input;

    if (migrationService != null) {
      Observable result;
      buildMigration:
      {
        File fromDirFile = fromDir.file;
        if (fromDirFile.exists() && fromDirFile.isDirectory() && fromDirFile.canRead()) {
          File toDirFile = toDir.file;
          // The checks that follow decide whether the target is usable, whatever mkdirs returned.
          toDirFile.mkdirs();
          if (toDirFile.exists() && toDirFile.isDirectory() && toDirFile.canWrite()) {
            long fromDirSize = TrackFileMigrator.directorySize(fromDirFile);
            long toDirFreeSize = toDirFile.getFreeSpace();
            // Only regular files directly inside the source are summed. Example: 500 MB of tracks
            // against 300 MB free fails before anything is copied.
            if (fromDirSize > toDirFreeSize) {
              result = Observable.error(new NotEnoughFreeSpaceForMigrationException(toDirFreeSize, fromDirSize, toDir.type));
              break buildMigration;
            }

            final AtomicInteger completedFiles = new AtomicInteger(0);
            final AtomicInteger failedFiles = new AtomicInteger(0);
            // The same array feeds the pairing and the total count that every status reports.
            File[] files = fromDir.file.listFiles();
            Observable pairs = Observable.fromIterable(TrackFileMigrator.pairFilesForMigration(files));
            // For each pair, on the migration scheduler: drop invalid pairs, copy into toDir
            // (passed as the processor's fromDir), then emit a progress status.
            Observable copiedFiles = pairs
              .subscribeOn(migrator.migrationScheduler)
              .filter(FileMigrationPairValidator.INSTANCE)
              .doOnNext(new MigrationPairProcessor(migrator, toDir, completedFiles, failedFiles, fromDir))
              .map(new MigrationStatusFactory(files, failedFiles, completedFiles, toDir));

            // Cache copying emits no items; it only holds back the final status until it
            // completes.
            Observable cacheCopy = Observable
              .fromCallable(() -> TrackFileMigrator.copyCacheEntries(fromDir, toDir))
              .ignoreElements();

            Observable cacheCopyThenEmpty = cacheCopy.concatWith(Observable.empty());
            Observable finalStatus = Observable
              .defer(new MigrationResultCallable(migrator, files, completedFiles, failedFiles, toDir));

            Observable concatenated = Observable.concat(copiedFiles, cacheCopyThenEmpty, finalStatus);

            // Any error in the chain switches the location to toDir before passing the error on.
            Observable withFallback = concatenated.onErrorResumeNext(new MigrationFailureHandler(migrator, toDir));

            result = withFallback;
            break buildMigration;
          }

          result = Observable
            .error(new IllegalPathForMigrationException("Invalid toDir = " + toDirFile.getAbsolutePath()));
          break buildMigration;
        }

        // Reached only when the source directory is missing, is not a directory or cannot be read.
        // No files are copied and the location is simply switched to toDir.
        result = migrator.migrationPlanner.setLocation(toDir).toObservable();
      }

      Observable finished = result.doFinally(new MigrationCompleteCallback(migrator));
      // Replays.replay is given a size of one. autoConnect starts the chain when the first
      // subscriber arrives, not here.
      Observable migration = Replays.replay(finished, 1).autoConnect();
      // If the service refuses to start the migration, null is published instead of the stream.
      boolean started = migrationService.startMigration(migration);
      if (started) {
        migrator.migrationStatusSubject.onNext(migration);
      } else {
        migrator.migrationStatusSubject.onNext(null);
      }
    }

  }

  public MigrationStarter(TrackFileMigrator migrator, TrackSavePath fromDir, TrackSavePath toDir) {
    this.migrator = migrator;
    this.fromDir = fromDir;
    this.toDir = toDir;
  }
}

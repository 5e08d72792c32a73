/*
 * Turns a migration service into a Single that waits for the playback controller's stop()
 * Observable to complete, ignoring its items, and then emits the same service. A stop error
 * becomes the Single's error.
 */
package unnamed;

import com.uma.plus.services.TrackMigrationService;

public final class PathMigrationServiceMapper implements Function {
  private final TrackFileMigrator migrator;

  @Override
  public final Object apply(Object input) {
    final TrackMigrationService service = (TrackMigrationService) input;

    return Completable.fromObservable(migrator.migrationServiceSource.stop()).toSingleDefault(service);
  }

  public PathMigrationServiceMapper(TrackFileMigrator migrator) {
    this.migrator = migrator;
  }
}

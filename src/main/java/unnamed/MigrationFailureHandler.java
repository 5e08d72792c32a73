/*
 * Error fallback for the migration stream. It sets the location controller to the stored
 * directory, which MigrationStarter fills with its target, and once that completes it re-emits the
 * original throwable held in trackFile.
 */
package unnamed;

final class MigrationFailureHandler implements Function {
  private final TrackFileMigrator migrator;

  private final TrackSavePath fromDir;

  @Override
  public final Object apply(Object input) {
    final Throwable trackFile = (Throwable) input;

    return migrator.migrationPlanner.setLocation(fromDir).andThen(Observable.error(trackFile));
  }

  MigrationFailureHandler(TrackFileMigrator migrator, TrackSavePath fromDir) {
    this.migrator = migrator;
    this.fromDir = fromDir;
  }
}

/*
 * Publishes null on the migrator's status subject; MigrationStarter attaches it with doFinally, so
 * it runs on completion, error or disposal.
 */
package unnamed;

final class MigrationCompleteCallback implements Action {
  private final TrackFileMigrator migrator;

  @Override
  public final void run() {
    this.migrator.migrationStatusSubject.onNext(null);
  }

  MigrationCompleteCallback(TrackFileMigrator migrator) {
    this.migrator = migrator;
  }
}

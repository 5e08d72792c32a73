package unnamed;

/**
 * Clears the current migration by emitting null on the migration status subject.
 */
public final class MigrationErrorCallback implements Consumer {
  private final TrackFileMigrator migrator;

  @Override
  public final void accept(Object input) {
    // The error value is ignored; any failure just drops the current migration.
    this.migrator.migrationStatusSubject.onNext(null);
  }

  public MigrationErrorCallback(TrackFileMigrator migrator) {
    this.migrator = migrator;
  }
}

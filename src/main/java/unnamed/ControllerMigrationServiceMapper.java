/*
 * Turns a migration service into a Single that first runs clearAll on the migrator's track file
 * controller and emits that same service only after clearing completes. A clearAll error becomes
 * the Single's error.
 */
package unnamed;

import com.uma.plus.services.TrackMigrationService;

public final class ControllerMigrationServiceMapper implements Function {
  private final TrackFileMigrator fileMigrator;

  @Override
  public final Object apply(Object input) {
    final TrackMigrationService service = (TrackMigrationService) input;

    return fileMigrator.trackFileController.clearAll().toSingleDefault(service);
  }

  public ControllerMigrationServiceMapper(TrackFileMigrator fileMigrator) {
    this.fileMigrator = fileMigrator;
  }
}

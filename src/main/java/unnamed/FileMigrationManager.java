/*
 * Groups what the file migration steps share: a persisted integer version, the tracks database,
 * the file location controller, a meta-file service and a scheduler. Each mapper, loader and
 * cleaner here takes the manager and reads these fields. Steps built from one manager therefore
 * use the same migrationScheduler and version setting.
 */
package unnamed;

import android.content.Context;

public final class FileMigrationManager {
    public final Setting<String, Integer, Integer> versionPreference;
    final TracksDatabase boomDatabase;
    public final TrackFileLocationController fileController;
    final MetaFileService migrationHelper;
    public final lye migrationScheduler = SchedulerFactory.createCachedThread("FileMigrationThread");

    public FileMigrationManager(Context context, TracksDatabase boomDatabase, TrackFileLocationController fileController, MetaFileService migrationHelper) {
        // The version is kept under key "Version" in the "VersionFileMigration" preferences,
        // opened in private mode (0).
        this.versionPreference = PreferenceUtils.intProperty("Version", context.getSharedPreferences("VersionFileMigration", 0));
        this.boomDatabase = boomDatabase;
        this.fileController = fileController;
        this.migrationHelper = migrationHelper;
    }
}

/*
 * For a saved track, requests the location single from the controller by user id and track id. It
 * reduces that to the plain File with LocationFileGetter through G and applies the migration
 * scheduler with h.
 */
package unnamed;

final class MigrationFileMapper implements lyx {
    private final FileMigrationManager migration;

    MigrationFileMapper(FileMigrationManager migration) {
        this.migration = migration;
    }

    @Override
    public final Object bJ(Object arg) {
        lyf<TrackFileLocation> fileSingleResult;
        SavedTrack track = (SavedTrack) arg;
        fileSingleResult = migration.fileController.getFileSingle(track.getUserId(), track.getTrackId());
        return fileSingleResult.G(LocationFileGetter.INSTANCE).h(migration.migrationScheduler);
    }
}

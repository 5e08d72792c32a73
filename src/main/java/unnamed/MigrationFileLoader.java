/*
 * For a saved track, requests the location single from the controller by user id and track id,
 * then attaches NullMapper2 to it through H.
 */
package unnamed;

final class MigrationFileLoader implements lyx {
    private final FileMigrationManager migration;

    MigrationFileLoader(FileMigrationManager migration) {
        this.migration = migration;
    }

    @Override
    public final Object bJ(Object arg) {
        SavedTrack track = (SavedTrack) arg;
        lyf<TrackFileLocation> fileSingle = migration.fileController.getFileSingle(track.getUserId(), track.getTrackId());
        return fileSingle.H(NullMapper2.INSTANCE);
    }
}

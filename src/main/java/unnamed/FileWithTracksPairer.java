/*
 * Given a storage location, loads the track and user ids of every saved track. It resolves those
 * tracks to their files on the migration scheduler and returns the location paired with that file
 * list.
 */
package unnamed;

public final class FileWithTracksPairer implements lyx {
    private final FileMigrationManager migration;

    public FileWithTracksPairer(FileMigrationManager migration) {
        this.migration = migration;
    }

    @Override
    public final Object bJ(Object arg) {
        // Declared final so the lambda below can capture it when building the pair.
        final TrackSavePath location = (TrackSavePath) arg;
        TracksDatabase database = this.migration.boomDatabase;

        // Only TRACK_ID and USER_ID are selected, the two values SavedTrackFilesMapper needs to
        // look up each file.
        kyc query = (kyc) database.store.a(
                SavedTrack.class,
                SavedTrack.TRACK_ID,
                SavedTrack.USER_ID).get();

        // Every saved track's file is resolved through SavedTrackFilesMapper, then the list is paired with
        // the location for OrphanFileCleaner.
        return query.akV().toList().toSingle()
                .i(database.worker)
                .h(this.migration.migrationScheduler)
                .D(new SavedTrackFilesMapper(this.migration))
                .G(files -> {
                    return new SafePair<>(location, files);
                });
    }
}

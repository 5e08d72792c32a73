/*
 * Ignores its argument and selects the track id, user id and state of saved tracks, narrowed with
 * d and b to the NOT_LOADED and NOT_SYNCHRONIZED states. The rows come back as one list on the
 * database worker.
 */
package unnamed;

public final class VersionedTracksLoader implements lyx {
    private final FileMigrationManager migration;

    public VersionedTracksLoader(FileMigrationManager migration) {
        this.migration = migration;
    }

    @Override
    public final Object bJ(Object arg) {
        TracksDatabase database = this.migration.boomDatabase;
        kwy query = (kwy) database.store.a(SavedTrack.class,
                SavedTrack.TRACK_ID,
                SavedTrack.USER_ID,
                SavedTrack.STATE)
                .d(SavedTrack.STATE.cx(OfflineState.NOT_LOADED))
                .b(SavedTrack.STATE.cx(OfflineState.NOT_SYNCHRONIZED));

        kyc result = (kyc) query.get();

        // Collecting with toList yields a single value holding all matched rows, so an empty query
        // gives an empty list.
        return result.akV().toList().toSingle().i(database.worker);
    }
}

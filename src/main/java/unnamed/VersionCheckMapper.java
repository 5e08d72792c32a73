/*
 * Ignores its argument and builds a query on SavedTrack pairing STATE with NOT_SYNCHRONIZED,
 * narrowed with d and b to the NOT_LOADED and LOADED states. The query runs with the database
 * worker, and the result is chained with o to writing version 1 into the migration version
 * preference.
 */
package unnamed;

public final class VersionCheckMapper implements lyx {
    private final FileMigrationManager migration;

    public VersionCheckMapper(FileMigrationManager migration) {
        this.migration = migration;
    }

    @Override
    public final Object bJ(Object arg) {
        TracksDatabase database = migration.boomDatabase;

        kwy query = (kwy) database.store.S(SavedTrack.class).a(
                SavedTrack.STATE,
                OfflineState.NOT_SYNCHRONIZED)
                .d(SavedTrack.STATE.cx(OfflineState.NOT_LOADED))
                .b(SavedTrack.STATE.cx(OfflineState.LOADED));

        // cU(1) writes the value that NotVersionOnePredicate compares against.
        return lxw.e(lyf.h((kyd) query.get()))
                .c(database.worker)
                .o(migration.versionPreference.cU(1));
    }
}

package unnamed;

import java.util.List;

/**
 * Resolves the file of each saved track through MigrationFileMapper and gives them as one list.
 */
final class TrackMapper3 implements lyx {
    private final FileMigrationManager migration;

    TrackMapper3(FileMigrationManager migration) {
        this.migration = migration;
    }

    @Override
    public final Object bJ(Object tracks) {
        return lyb.l((List<SavedTrack>) tracks)
                .v(new MigrationFileMapper(migration))
                .auM()
                .auA();
    }
}

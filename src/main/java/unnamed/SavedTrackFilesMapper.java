package unnamed;

import java.util.List;

/**
 * Resolves the file of each saved track through MigrationFileMapper and gives them as one list.
 */
final class SavedTrackFilesMapper implements lyx {
    private final FileMigrationManager migration;

    SavedTrackFilesMapper(FileMigrationManager migration) {
        this.migration = migration;
    }

    @Override
    public final Object bJ(Object tracks) {
        return lyb.l((List<SavedTrack>) tracks)
                .v(new MigrationFileMapper(migration))
                .toList()
                .toSingle();
    }
}

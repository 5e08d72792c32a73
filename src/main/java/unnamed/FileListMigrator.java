/*
 * Takes a list of saved tracks and chains it through MigrationFileLoader, the manager's
 * migrationScheduler and MigratedFileDeleter. The result ends in toList.
 */
package unnamed;

import java.util.List;

public final class FileListMigrator implements lyx {
    private final FileMigrationManager migration;

    public FileListMigrator(FileMigrationManager migration) {
        this.migration = migration;
    }

    @Override
    public final Object bJ(Object arg) {
        return lyb.l((List) arg)
                .v(new MigrationFileLoader(migration))
                .d(migration.migrationScheduler)
                .i(MigratedFileDeleter.INSTANCE)
                .toList();
    }
}

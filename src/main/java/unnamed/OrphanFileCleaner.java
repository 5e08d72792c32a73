/*
 * Takes a pair of a storage location and the files that saved tracks use. It deletes each plain
 * file directly inside that location that the list does not contain. Nothing is deleted when the
 * location is not available.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class OrphanFileCleaner implements lyq {
    private final FileMigrationManager migration;

    public OrphanFileCleaner(FileMigrationManager migration) {
        this.migration = migration;
    }

    @Override
    public final void bK(Object arg) {
        SafePair pair = (SafePair) arg;
        TrackSavePath location = (TrackSavePath) pair.first;
        List<File> savedFiles = (List) pair.second;
        if (!location.isAvailable()) {
            return;
        }
        // The filter lists regular files only, so subdirectories and their contents are never
        // touched. listFiles returns null if the directory can't be read.
        File[] allFiles = location.file.listFiles(File::isFile);
        if (allFiles != null) {
            for (File currentFile : allFiles) {
                // A meta file is kept as long as the track file it belongs to is known
                File knownFile = MetaFileService.isMetaFile(currentFile) ? MetaFileService.stripMetaSuffix(currentFile) : currentFile;
                // contains relies on File.equals, which compares path strings, so saved files must
                // use the same path form as the listed ones.
                if (!savedFiles.contains(knownFile)) {
                    currentFile.delete();
                }
            }
        }
    }
}

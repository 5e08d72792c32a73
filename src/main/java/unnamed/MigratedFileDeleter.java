/*
 * Deletes the file of a migrated TrackFileLocation when it exists and logs when deletion fails. A
 * null location or null file is skipped.
 */
package unnamed;

import java.io.File;

final class MigratedFileDeleter implements lyq {
    static final lyq INSTANCE = new MigratedFileDeleter();

    private MigratedFileDeleter() {
    }

    @Override
    public final void bK(Object obj) {
        TrackFileLocation trackFileLocation = (TrackFileLocation) obj;
        File file = trackFileLocation == null ? null : trackFileLocation.file;
        // Short-circuiting checks exists before delete, so an already missing file is not logged
        // as a failure.
        if (file != null && file.exists() && !file.delete()) {
            Logger.logError("Migration failed: file was not deleted (" + file.getAbsolutePath() + ")");
        }
    }
}

/*
 * Manages a sidecar file named after a track file with a .meta suffix, which holds its
 * FileMetaInformation. Reading, writer creation and deletion all lock on the service instance so
 * they do not interleave. Static helpers map between track and meta file names.
 */
package unnamed;

import com.uma.plus.logic.trackloading.exception.FileMetaServiceException;
import com.uma.plus.logic.trackloading.exception.MetaFileWasNotDeletedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class MetaFileService {

    public final FileMetaInformation readMeta(final File target) {
        FileInputStream file = null;
        synchronized (this) {
            try {
                // Opens the given file itself, unlike getMetaWriter and deleteMeta, which derive
                // the .meta name first.
                file = new FileInputStream(target);
                final FileMetaInformation metaInformation = new FileMetaInformation(file);
                return metaInformation;
            } catch (IOException e) {
                // Any I/O failure, including a short read or an unsupported version, surfaces as
                // the unchecked FileMetaServiceException.
                throw new FileMetaServiceException(e);
            } finally {
                // Runs in finally, so the stream is handed to bee.a whether reading succeeded or
                // failed.
                bee.a(file);
            }
        }
    }

    public final MetaFileWriter getMetaWriter(final File target) {
        synchronized (this) {
            return new MetaFileWriter(getMetaFile(target));
        }
    }

    public final void deleteMeta(final File targetFile) {
        synchronized (this) {
            final File metaFile = getMetaFile(targetFile);
            // A missing meta file is not an error; only a failed delete of an existing one is
            // reported, and the method still returns normally.
            if (metaFile.exists() && !metaFile.delete()) {
                Logger.report(new MetaFileWasNotDeletedException());
            }
        }
    }

    public static boolean isMetaFile(final File pathname) {
        return pathname.getName().endsWith(".meta");
    }

    public static File stripMetaSuffix(final File target) {
        if (isMetaFile(target)) {
            // Drops the 5 characters of .meta; e.g. song.mp3.meta becomes song.mp3 in the same
            // folder.
            return new File(target.getParentFile(), target.getName().substring(0, target.getName().length() - 5));
        }

        throw new FileMetaServiceException(target.getAbsolutePath() + " is not a meta file!");
    }

    private static File getMetaFile(File trackFile) {
        return new File(trackFile.getParentFile(), trackFile.getName() + ".meta");
    }

}

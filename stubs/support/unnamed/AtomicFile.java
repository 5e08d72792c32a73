// Stands in for the support library's AtomicFile (android.support.v4.util.AtomicFile) with the base and backup files its callers read.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AtomicFile {

    public final File baseName;

    /** The same backup file that the support class keeps: the base name with ".bak". */
    public final File backupName;

    private final android.support.v4.util.AtomicFile file;

    public AtomicFile(final File baseName) {
        this.baseName = baseName;
        this.backupName = new File(baseName.getPath() + ".bak");
        this.file = new android.support.v4.util.AtomicFile(baseName);
    }

    public FileOutputStream startWrite() throws IOException {
        return file.startWrite();
    }

    public void delete() {
        file.delete();
    }

    /** Flushes the stream's data to disk; false when that fails. */
    public static boolean sync(final FileOutputStream stream) {
        try {
            stream.getFD().sync();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

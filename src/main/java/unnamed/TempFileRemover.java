package unnamed;

import java.io.File;

/**
 * Deletes the picked cover's local file once the playlist is saved with it; the upload has sent
 * it by then. Nothing is deleted when no new cover was picked (a null file).
 */
final class TempFileRemover implements lyq {
    private final File file;

    TempFileRemover(File file) {
        this.file = file;
    }

    @Override
    public final void bK(Object result) {
        if (file != null) {
            // The result of delete is ignored, as in DeleteFileAction.
            file.delete();
        }
    }
}

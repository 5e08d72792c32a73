/*
 * Reads local files: open creates a DecryptingFileInputStream on the URI's path with the stored
 * key, and read and close work on that stream.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

public final class DecryptingDataSource implements bco {

    private final byte[] key;

    private Uri uri;

    private DecryptingFileInputStream stream;

    public DecryptingDataSource(byte[] key) {
        this.key = key;
    }

    @Override
    public final long a(bcp dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        stream = new DecryptingFileInputStream(new File(dataSpec.uri.getPath()), key);
        // Skips bpy bytes when bpy is positive; the returned length is available() after the skip,
        // so it counts only what remains from there.
        if (dataSpec.bpy > 0)
            stream.skip(dataSpec.bpy);
        return stream.available();
    }

    @Override
    public final int read(byte[] target, int offset, int readLength) throws IOException {
        // read needs a prior successful open; before that it throws IllegalStateException instead
        // of a NullPointerException.
        if (stream == null)
            throw new IllegalStateException("Open it first!");
        return stream.read(target, offset, readLength);
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() throws IOException {
        if (stream != null)
            stream.close();
    }
}

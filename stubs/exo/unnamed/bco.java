// Stands in for ExoPlayer 2's DataSource: opened with a DataSpec, read in chunks, then closed.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface bco {

    /**
     * Opens the source at dataSpec's position; returns how many bytes can be read, or -1 when
     * that is not known.
     */
    long a(bcp dataSpec) throws IOException;

    /**
     * Reads up to readLength bytes into buffer; returns -1 at the end of the opened range.
     */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

    void close() throws IOException;
}

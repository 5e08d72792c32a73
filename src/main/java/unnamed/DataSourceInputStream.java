/*
 * Exposes a data source as an InputStream that opens lazily on the first read. Every read overload
 * calls open first. open calls dataSource.a with the spec only once, then records that in opened.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {

    private final bco dataSource;
    private final bcp dataSpec;
    private boolean opened;

    public DataSourceInputStream(bco dataSource, bcp dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        open();
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        open();
        return dataSource.read(buffer, 0, buffer.length);
    }

    @Override
    public final int read() throws IOException {
        // Reads a single byte through the array read. The byte is masked with 0xFF, so a stored
        // byte -1 returns 255 and cannot be confused with end of stream.
        open();
        byte[] buffer = new byte[1];
        if (read(buffer, 0, 1) != -1) {
            return buffer[0] & 0xFF;
        } else {
            return -1;
        }
    }

    @Override
    public final void close() throws IOException {
        // The data source is closed even if no read ever opened it.
        dataSource.close();
        super.close();
    }

    private void open() throws IOException {
        if (!opened) {
            dataSource.a(dataSpec);
            opened = true;
        }
    }

}

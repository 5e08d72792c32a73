/*
 * Pair of byte counts, written and total, for a file being downloaded, with equality and hashing
 * over both. One constructor reads the two counts from a stream as eight bytes in ByteBuffer's
 * default big-endian order.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FileDownloadingState {
    final int writeBytes;
    final int totalBytes;

    public FileDownloadingState(int writteBytes, int totalBytes) {
        this.writeBytes = writteBytes;
        this.totalBytes = totalBytes;
    }

    public FileDownloadingState(InputStream inputStream) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        final int read = inputStream.read(buffer.array());
        // A single read call must fill all 8 bytes; a short read, or -1 at end of stream, raises
        // IOException instead of leaving partial counts.
        if (read != buffer.limit()) {
            throw new IOException("Invalid data size (" + read + ")",
                    new IllegalStateException("read != byteBuffer.limit()"));
        }
        // The written count comes first and the total second; e.g. bytes 00 00 01 00 00 00 02 00
        // give 256 written of 512.
        this.writeBytes = buffer.getInt();
        this.totalBytes = buffer.getInt();
    }

    @Override
    public final boolean equals(final Object obj) {
        FileDownloadingState other;

        if (this == obj) {
            return true;
        } else {
            if (obj != null && this.getClass() == obj.getClass()) {
                other = (FileDownloadingState) obj;

                return other.writeBytes == this.writeBytes && other.totalBytes == this.totalBytes;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields that equals compares, so equal states hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.writeBytes), Integer.valueOf(this.totalBytes)});
    }

    @Override
    public final String toString() {
        return "FileDownloadingState{writeBytes=" + this.writeBytes + ", totalBytes=" + this.totalBytes + '}';
    }
}

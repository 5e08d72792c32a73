/*
 * Wraps a FileDownloadingState as the content of a meta record. The stream constructor expects a
 * 4-byte version int equal to 1 followed by the 8-byte state, so a complete record is 12 bytes.
 * Equality, hashing and text form all delegate to the wrapped state.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileMetaInformation {
    final FileDownloadingState fileDownloadingState;

    public FileMetaInformation(FileDownloadingState fileDownloadingState) {
        this.fileDownloadingState = fileDownloadingState;
    }

    public FileMetaInformation(InputStream inputStream) throws IOException {
        final ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.SIZE / 8);
        // One read must return all four version bytes; anything shorter fails with IOException
        // before the state is parsed.
        final int read = inputStream.read(byteBuffer.array());

        if (read != byteBuffer.limit()) {
            throw new IOException("Invalid data size (" + read + ")",
                    new IllegalStateException("read != byteBuffer.limit()"));
        } else {
            final int version = byteBuffer.getInt();

            // Any version other than 1 is rejected before the state is read, so no partial object
            // is built from an unknown layout.
            if (version != 1) {
                throw new IOException("Unsupported version: " + version);
            }

            this.fileDownloadingState = new FileDownloadingState(inputStream);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        FileMetaInformation other;

        if (this == obj) {
            return true;
        } else {
            if (obj != null && this.getClass() == obj.getClass()) {
                other = (FileMetaInformation) obj;

                return this.fileDownloadingState.equals(other.fileDownloadingState);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.fileDownloadingState.hashCode();
    }

    @Override
    public final String toString() {
        return "FileMetaInformation{fileDownloadingState=" + this.fileDownloadingState + '}';
    }
}

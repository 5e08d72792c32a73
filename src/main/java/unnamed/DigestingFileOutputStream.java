/*
 * File output stream that transforms each written byte with an XorCipher keyed by its file
 * position, then optionally reports the transformed bytes to a DigestAccumulator before writing
 * them. All three write overloads funnel into write(byte[], int, int). That method copies the
 * caller's data into a per-thread scratch buffer, so the caller's array is left unmodified.
 * Failures of the disk write are rethrown as WriteToDiskException.
 */
package unnamed;

import com.uma.plus.logic.trackloading.exception.WriteToDiskException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class DigestingFileOutputStream extends FileOutputStream {

    /**
     * Per-thread scratch arrays reused across calls: writeBuffer keeps the largest incoming array
     * size seen on that thread, while singleByteBuffer always has length one.
     */
    private final ThreadLocal<byte[]> writeBuffer = new ThreadLocal<>();
    private final ThreadLocal<byte[]> singleByteBuffer = new ThreadLocal<>();

    private final XorCipher digest;
    private final DigestAccumulator progressListener;

    public DigestingFileOutputStream(File file, byte[] digest, DigestAccumulator progressListener)
            throws FileNotFoundException {
        super(file);

        this.digest = new XorCipher(digest);
        this.progressListener = progressListener;
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] buffer = singleByteBuffer.get();
        // Created lazily once per thread; the byte then takes the array path so it is transformed
        // like any other.
        if (buffer == null) singleByteBuffer.set(buffer = new byte[1]);
        buffer[0] = (byte) b;

        write(buffer);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int off, int len) throws IOException {
        byte[] writeBuffer = this.writeBuffer.get();
        // The whole source array is copied, not just the off..len slice, so off and len index the
        // scratch buffer exactly as they indexed the caller's array; e.g. a cached 8192-byte
        // buffer absorbs a later 4096-byte array, while a 16384-byte array replaces it with a
        // fresh copy.
        if (writeBuffer != null && writeBuffer.length >= buffer.length) {
            System.arraycopy(buffer, 0, writeBuffer, 0, buffer.length);
        } else {
            this.writeBuffer.set(writeBuffer = Arrays.copyOf(buffer, buffer.length));
        }

        //noinspection resource
        int offset = (int) getChannel().position();
        this.digest.xor(offset, writeBuffer, off, len);
        // The listener sees the already transformed bytes, the same ones that go to disk.
        if (progressListener != null) {
            progressListener.update(writeBuffer, off, len);
        }
        // Only the disk write is wrapped; an IOException from reading the channel position
        // propagates unchanged.
        try {
            super.write(writeBuffer, off, len);
        } catch (IOException e) {
            throw new WriteToDiskException("write", e);
        }
    }
}

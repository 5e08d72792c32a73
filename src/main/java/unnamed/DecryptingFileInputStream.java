/*
 * File stream that XORs every chunk it reads with a key, using each byte's file offset to pick the
 * key byte, so reads may start anywhere in the file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class DecryptingFileInputStream extends FileInputStream {

    private final XorCipher cipher;

    public DecryptingFileInputStream(File file, byte[] key) throws FileNotFoundException {
        super(file);
        this.cipher = new XorCipher(key);
    }

    @Override
    public final int read() throws IOException {
        // Goes through the three-argument read so the single byte is decoded too; masking gives 0
        // to 255, keeping -1 free for end of stream.
        byte[] buffer = new byte[1];
        return read(buffer, 0, 1) != -1
                ? buffer[0] & 0xFF
                : -1;
    }

    @Override
    public final int read(byte[] target) throws IOException {
        return read(target, 0, target.length);
    }

    @Override
    public final int read(byte[] target, int offset, int readLength) throws IOException {
        // The position is taken before super.read advances it, so it is the file offset of
        // target[offset].
        final int position = (int) getChannel().position();
        final int result = super.read(target, offset, readLength);
        if (result > 0)
            cipher.xor(position, target, offset, result);
        return result;
    }
}

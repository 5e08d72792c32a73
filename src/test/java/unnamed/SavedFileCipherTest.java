package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Saved offline files are XOR-ciphered; reading them back in pieces must give the plain bytes. */
public class SavedFileCipherTest {

    @Test
    public void decryptsSavedFileReadInChunksAtAnyOffset() throws Exception {
        byte[] key = {7, 42, -3, 99, 12};
        byte[] plain = "some audio bytes that span more than one key length".getBytes(StandardCharsets.UTF_8);
        byte[] stored = plain.clone();
        new XorCipher(key).xor(0, stored, 0, stored.length);
        File file = File.createTempFile("track", ".bin");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(stored);
        }

        byte[] read = new byte[plain.length + 3];
        try (DecryptingFileInputStream in = new DecryptingFileInputStream(file, key)) {
            assertEquals(plain[0], (byte) in.read());
            int at = 1;
            int n;
            // chunks of 6 into the buffer at a shifted offset, so file position and buffer offset differ
            while ((n = in.read(read, at + 3, Math.min(6, plain.length - at))) > 0) {
                at += n;
            }
            assertEquals(plain.length, at);
        }
        byte[] tail = new byte[plain.length - 1];
        System.arraycopy(read, 4, tail, 0, tail.length);
        byte[] expected = new byte[plain.length - 1];
        System.arraycopy(plain, 1, expected, 0, expected.length);
        assertArrayEquals(expected, tail);
    }
}

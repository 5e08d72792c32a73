/*
 * XORs buffer bytes in place with a repeating key, aligned to absolute stream positions.
 */
package unnamed;

public final class XorCipher {

    private final byte[] key;

    public XorCipher(byte[] key) {
        this.key = key;
    }

    public final void xor(int position, byte[] target, int offset, int readLength) {
        // Shifting by offset makes i + position the stream position: with a key of length 4,
        // position 10 and offset 2, target[2] uses key[10 % 4].
        position -= offset;
        for (int i = offset, j = i + readLength; i < j; i++) {
            target[i] = (byte) (key[(i + position) % key.length] ^ target[i]);
        }
    }
}

/*
 * Hashes byte ranges with whatever algorithm name it is given.
 */
package unnamed;

import java.security.MessageDigest;

public final class Md5Accumulator
implements DigestAccumulator {
    private final MessageDigest messageDigest;

    public Md5Accumulator(String algorithm) {
        // This is null when the algorithm is unavailable. In that case updates are ignored and
        // digest() returns null.
        this.messageDigest = MessageDigests.forAlgorithm(algorithm);
    }

    @Override
    public final void update(byte[] buffer, int offset, int length) {
        if (this.messageDigest != null) {
            this.messageDigest.update(buffer, offset, length);
        }
    }

    @Override
    public final byte[] digest() {
        if (this.messageDigest != null) {
            // MessageDigest.digest() also resets the digest, so later updates start a new hash.
            return this.messageDigest.digest();
        }
        return null;
    }
}

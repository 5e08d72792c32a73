/*
 * An input stream that hashes the bytes read through it, using the named algorithm.
 */
package unnamed;

import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public final class DigestingInputStream
extends DigestInputStream {
    public DigestingInputStream(InputStream inputStream, String algorithm) {
        super(inputStream, MessageDigests.forAlgorithm(algorithm));
        // An unknown algorithm gives a null digest. Turning digesting off stops reads from trying
        // to update it.
        if (this.getMessageDigest() == null) {
            this.on(false);
        }
    }

    @Override
    public final MessageDigest getMessageDigest() {
        return super.getMessageDigest();
    }
}

/*
 * Supplies MD5 hashing in both forms: a stream that hashes while it is read, and an accumulator
 * fed by hand.
 */
package unnamed;

import java.io.InputStream;

public final class Md5StreamFactory
implements DigestStreamFactory {
    @Override
    public final DigestingInputStream createStream(InputStream inputStream) {
        return new DigestingInputStream(inputStream, "MD5");
    }

    @Override
    public final DigestAccumulator createAccumulator() {
        return new Md5Accumulator("MD5");
    }
}

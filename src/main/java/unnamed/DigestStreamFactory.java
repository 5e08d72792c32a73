package unnamed;

import java.io.InputStream;

/**
 * Creates hashers in two forms: an accumulator fed by hand, or a stream that hashes while it is
 * read.
 */
public interface DigestStreamFactory {
    public DigestAccumulator createAccumulator();

    public DigestingInputStream createStream(InputStream inputStream);
}

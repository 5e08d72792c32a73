// Stands in for okio's Buffer under the name PemCertificateBuilder: text written in, read back as a stream.
package unnamed;

import java.io.InputStream;
import java.nio.charset.Charset;

import okio.Buffer;

public final class PemCertificateBuilder {

    private final Buffer buffer = new Buffer();

    public final PemCertificateBuilder append(final String text, final Charset charset) {
        buffer.writeString(text, charset);
        return this;
    }

    public final InputStream build() {
        return buffer.inputStream();
    }
}

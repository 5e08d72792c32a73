// Stands in for OkHttp's Protocol under its shrunk name; each constant names its okhttp3.Protocol.
package unnamed;

import okhttp3.Protocol;

public enum lgw {
    HTTP_1_0, HTTP_1_1, SPDY_3, H2_PRIOR_KNOWLEDGE;

    final Protocol protocol() {
        return Protocol.valueOf(name());
    }
}

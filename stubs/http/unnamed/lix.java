// Stands in for OkHttp's Platform under its shrunk name: the platform's trust manager for TLS chain cleaning.
package unnamed;

import java.security.KeyStore;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class lix {

    private static final lix PLATFORM = new lix();

    public static lix aoG() {
        return PLATFORM;
    }

    /**
     * The trust manager OkHttp builds its certificate chain cleaner from. The socket factory keeps
     * deciding which servers are trusted; this one only orders the chain. Null if none is found.
     */
    public final X509TrustManager c(final SSLSocketFactory sslSocketFactory) {
        try {
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (final TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            Logger.logException(e);
        }
        return null;
    }
}

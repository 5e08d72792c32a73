/*
 * Builds and keeps one client per HttpClientKey. Each client is configured with HTTP/1.1, three
 * interceptors and the key's timeout, plus a socket factory from CertificateTrust when the key
 * enables SSL. getClient holds the cache lock while it looks up, builds and stores, so concurrent
 * callers with equal keys share a single instance built once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Caching class to avoid building http clients each time.
 */
public final class HttpClientCache {

    /**
     * 10000 ms; the medium and long values below are 20000 ms and 60000 ms.
     */
    public static final long shortTimeoutMillis = TimeUnit.SECONDS.toMillis(10);

    public static final long mediumTimeoutMillis = TimeUnit.SECONDS.toMillis(20);

    public static final long longTimeoutMillis = TimeUnit.SECONDS.toMillis(60);

    /**
     * Keys match on sslEnabled and timeoutMillis only, so keys that differ just in secondaryFlag
     * share one client.
     */
    private final ArrayMapCollections<HttpClientKey, lgv> clientCache = new ArrayMapCollections<>();

    public final lgv getClient(final HttpClientKey key) {
        synchronized (clientCache) {
            lgv httpClient = clientCache.get(key);
            if (httpClient == null) {
                lgv.a builder = new lgv.a();

                // A mutable copy is needed so that the SPDY_3 removal below can run. With the
                // single HTTP_1_1 entry, every check below passes.
                final List<lgw> protocols = new ArrayList<>(Collections.singletonList(lgw.HTTP_1_1));
                // Rules kept: H2_PRIOR_KNOWLEDGE or HTTP_1_1 must be present, H2_PRIOR_KNOWLEDGE
                // must stand alone, and HTTP_1_0 and null entries are not allowed.
                if (!protocols.contains(lgw.H2_PRIOR_KNOWLEDGE) && !protocols.contains(lgw.HTTP_1_1)) {
                    throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: "
                            + protocols);
                }
                if (protocols.contains(lgw.H2_PRIOR_KNOWLEDGE) && protocols.size() > 1) {
                    throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: "
                            + protocols);
                }
                if (protocols.contains(lgw.HTTP_1_0)) {
                    throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocols);
                }
                if (protocols.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                }
                //Do not support spdy.
                protocols.remove(lgw.SPDY_3);
                // Stored as an unmodifiable view of the checked list.
                builder.flU = Collections.unmodifiableList(protocols);

                builder.a(new CertificateInterceptor());
                builder.a(new ApiErrorInterceptor());
                builder.a(new UserAgentInterceptor());

                // The same key timeout goes to all three setters; a key built with
                // mediumTimeoutMillis passes 20000 milliseconds to each.
                builder.a(key.timeoutMillis, TimeUnit.MILLISECONDS);
                builder.b(key.timeoutMillis, TimeUnit.MILLISECONDS);
                builder.c(key.timeoutMillis, TimeUnit.MILLISECONDS);

                if (key.sslEnabled) {
                    final SSLContext tlsSslContext = CertificateTrust.createSslContext();
                    // When createSslContext returns null, no socket factory is set, and the client
                    // is still built and cached.
                    if (tlsSslContext != null) {
                        final SSLSocketFactory sslSocketFactory = tlsSslContext.getSocketFactory();
                        if (sslSocketFactory == null) {
                            // Thrown inside the lock before put, so nothing is cached for this key
                            // and the next call builds again.
                            throw new NullPointerException("sslSocketFactory == null");
                        }
                        builder.eXk = sslSocketFactory;
                        builder.fmr = lix.aoG().c(builder.eXk);
                    }
                }

                httpClient = builder.anv();

                // A client is stored only after a successful build.
                clientCache.put(key, httpClient);
            }

            return httpClient;
        }
    }

}

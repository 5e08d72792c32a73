/*
 * Immutable cache key built from the SSL flag, a timeout and a secondary flag, with value
 * equality.
 */
package unnamed;

import java.util.Arrays;

/**
 * Key to save/provide different {@link lgv}.
 */
public final class HttpClientKey {

    final boolean sslEnabled;

    final long timeoutMillis;

    /**
     * Stored but left out of equals and hashCode, so it never changes which cached client is
     * returned.
     */
    @SuppressWarnings("unused")
    private final boolean secondaryFlag;

    public HttpClientKey(final boolean sslEnabled, final long timeoutMillis, final boolean secondaryFlag) {
        this.sslEnabled = sslEnabled;
        this.timeoutMillis = timeoutMillis;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final HttpClientKey that = (HttpClientKey) o;

        // hashCode hashes the same two fields, so equal keys always produce equal hashes.
        return sslEnabled == that.sslEnabled && timeoutMillis == that.timeoutMillis;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {sslEnabled, timeoutMillis});
    }

}

/*
 * Describes one remote audio uri with no cache key. Its data spec comes from an avp built on a
 * cached HTTP client, keyed with the short timeout, and the app user agent.
 */
package unnamed;

import android.net.Uri;

public final class AudioMediaSource implements MediaSource {

    private final Uri uri;
    private final avp dataSource;

    public AudioMediaSource(HttpClientCache cache, Uri uri) {
        this.uri = uri;
        dataSource = new avp(
                cache.getClient(new HttpClientKey(false, HttpClientCache.shortTimeoutMillis, false)),
                CoreComponent.USER_AGENT
        );
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final String getCacheKey() {
        return null;
    }

    @Override
    public final bco getDataSpec() {
        return dataSource.xV();
    }

}

// Stands in for OkHttp's HttpUrl under the name Url; holds the okhttp3.HttpUrl.
package unnamed;

import okhttp3.HttpUrl;

public final class Url {

    private final HttpUrl url;

    private Url(final HttpUrl url) {
        this.url = url;
    }

    /** Null when the text is no http or https URL. */
    public static Url parse(final String url) {
        final HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? new Url(parsed) : null;
    }

    public final String queryParameter(final String name) {
        return url.queryParameter(name);
    }

    public final UrlBuilder newBuilder() {
        return new UrlBuilder(url.newBuilder());
    }
}

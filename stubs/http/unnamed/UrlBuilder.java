// Stands in for OkHttp's HttpUrl.Builder under the name UrlBuilder; holds the okhttp3 builder.
package unnamed;

import okhttp3.HttpUrl;

public final class UrlBuilder {

    private final HttpUrl.Builder builder;

    UrlBuilder(final HttpUrl.Builder builder) {
        this.builder = builder;
    }

    public final UrlBuilder setQueryParameter(final String name, final String value) {
        builder.setQueryParameter(name, value);
        return this;
    }

    /** The URL built so far. */
    @Override
    public final String toString() {
        return builder.toString();
    }
}

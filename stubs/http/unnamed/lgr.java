// Stands in for OkHttp's HttpUrl and its Builder under their shrunk names; holds the okhttp3.HttpUrl.
package unnamed;

import okhttp3.HttpUrl;

public final class lgr {

    private final HttpUrl url;

    private lgr(final HttpUrl url) {
        this.url = url;
    }

    /** parse: null when the text is no http or https URL. */
    public static lgr jN(final String url) {
        final HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? new lgr(parsed) : null;
    }

    /** queryParameter. */
    public final String jK(final String name) {
        return url.queryParameter(name);
    }

    /** newBuilder. */
    public final a ano() {
        return new a(url.newBuilder());
    }

    @Override
    public final String toString() {
        return url.toString();
    }

    public static final class a {

        private final HttpUrl.Builder builder;

        a(final HttpUrl.Builder builder) {
            this.builder = builder;
        }

        /** addQueryParameter. */
        public final a bl(final String name, final String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        /** build. */
        public final lgr anq() {
            return new lgr(builder.build());
        }
    }
}

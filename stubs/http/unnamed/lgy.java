// Stands in for OkHttp's Request and its Builder under their shrunk names; holds the okhttp3.Request.
package unnamed;

import okhttp3.Request;

public final class lgy {

    final Request request;

    lgy(final Request request) {
        this.request = request;
    }

    /** newBuilder. */
    public final a anA() {
        return new a(request.newBuilder());
    }

    public static final class a {

        private final Request.Builder builder;

        a(final Request.Builder builder) {
            this.builder = builder;
        }

        /** Sets the header, replacing any value it had. */
        public final a bn(final String name, final String value) {
            builder.header(name, value);
            return this;
        }

        /** build. */
        public final lgy anC() {
            return new lgy(builder.build());
        }
    }
}

// Stands in for OkHttp's OkHttpClient and its Builder under their shrunk names; an lgv is an okhttp3.OkHttpClient handing calls to the one it built.
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class lgv extends OkHttpClient {

    /** The client built with this one's settings; every call goes to it. */
    public final OkHttpClient client;

    lgv(final OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(final Request request) {
        return client.newCall(request);
    }

    @Override
    public WebSocket newWebSocket(final Request request, final WebSocketListener listener) {
        return client.newWebSocket(request, listener);
    }

    @Override
    public OkHttpClient.Builder newBuilder() {
        return client.newBuilder();
    }

    public static final class a {

        /** Protocols, sslSocketFactory and the trust manager for chain cleaning; null keeps OkHttp's default. */
        public List<lgw> flU;
        public SSLSocketFactory eXk;
        public X509TrustManager fmr;

        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public final a a(final Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** Connect timeout. */
        public final a a(final long timeout, final TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** Read timeout. */
        public final a b(final long timeout, final TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** Write timeout. */
        public final a c(final long timeout, final TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public final lgv anv() {
            if (flU != null) {
                final java.util.ArrayList<Protocol> protocols = new java.util.ArrayList<>();
                for (final lgw protocol : flU) {
                    protocols.add(protocol.protocol());
                }
                builder.protocols(protocols);
            }
            if (eXk != null && fmr != null) {
                builder.sslSocketFactory(eXk, fmr);
            }
            return new lgv(builder.build());
        }
    }
}

// Stands in for OkHttp's Interceptor and its Chain under their shrunk names; an lgs is an okhttp3.Interceptor.
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface lgs extends Interceptor {

    lha a(a chain) throws IOException;

    @Override
    default Response intercept(final Interceptor.Chain chain) throws IOException {
        return a(new a(chain)).response;
    }

    final class a {

        private final Interceptor.Chain chain;

        a(final Interceptor.Chain chain) {
            this.chain = chain;
        }

        /** The request. */
        public final lgy anr() {
            return new lgy(chain.request());
        }

        /** Proceeds with the request. */
        public final lha b(final lgy request) throws IOException {
            return new lha(chain.proceed(request.request));
        }
    }
}

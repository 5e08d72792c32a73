package unnamed;

import com.uma.plus.logic.api.exceptions.ExternalServiceTimeoutException;
import com.uma.plus.logic.api.exceptions.TimeoutOccurredException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns the server's timeout answers into the app's timeout errors: 408 is a timeout on the
 * server itself, 504 one of a service behind it. Every other answer passes on unchanged.
 */
public final class ApiErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        if (response.code() == 408) {
            response.close();
            throw new TimeoutOccurredException();
        }
        if (response.code() == 504) {
            response.close();
            throw new ExternalServiceTimeoutException();
        }
        return response;
    }
}

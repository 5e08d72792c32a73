/*
 * OkHttp interceptor that passes each request down the chain unchanged and reacts only to TLS
 * handshake failures, replacing them with a certificate-specific exception when no valid
 * certificate is present.
 */
package unnamed;

import com.uma.plus.logic.api.exceptions.CertificateIsNotValidException;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CertificateInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Response response = chain.proceed(chain.request());
            return response;
        } catch (SSLHandshakeException e) {
            // With no valid certificate the handshake failure is wrapped in
            // CertificateIsNotValidException as its cause; otherwise the original
            // SSLHandshakeException propagates unchanged.
            if (!CertificateTrust.hasValidCertificate()) {
                throw new CertificateIsNotValidException((Throwable) e);
            } else {
                throw e;
            }
        }
    }
}

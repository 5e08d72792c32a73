/*
 * Handles errors for a captcha-guarded request. When the error is a CaptchaException, its message
 * is parsed as JSON into an ErrorResponse. The captcha signature is stored on the shared
 * CaptchaRequest, and the response is passed to cP on the handler's captchaSubject. Other errors
 * are ignored, and parse failures are only logged.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.uma.plus.logic.api.exceptions.CaptchaException;

final class CaptchaErrorHandler implements Consumer {
    private final CaptchaHandler captchaHandler;
    private final CaptchaRequest request;

    @Override
    public final void accept(@NonNull final Object p1) {
        final Throwable error = (Throwable)p1;
        final boolean isCaptch = error instanceof CaptchaException;
        if (isCaptch) {
            try {
                final String message = error.getMessage();
                final DefaultJsonFactory factory = new DefaultJsonFactory();
                final JsonParser parser = factory.parse(message);
                final ErrorResponse errorResponse = parser.read(ErrorResponse.class);
                request.signature = errorResponse.captchaSignature;
                captchaHandler.captchaSubject.cP(errorResponse);
            } catch (final Exception ex) {
                Logger.logException(ex);
            }
        }
    }

    CaptchaErrorHandler(@NonNull final CaptchaHandler captchaHandler, @NonNull final CaptchaRequest request) {
        this.captchaHandler = captchaHandler;
        this.request = request;
    }
}

/*
 * Behaves like CaptchaRetryMapper: it passes an incoming error stream to
 * CaptchaHandler.retryOnCaptcha with a fixed CaptchaRequest, so retries share that request.
 */
package unnamed;

import android.support.annotation.NonNull;

public final class SignatureRetryMapper implements Function {
    private final CaptchaHandler captchaHandler;
    private final CaptchaRequest request;

    @Override
    public final Object apply(final Object o) {
        return captchaHandler.retryOnCaptcha((Observable)o, request);
    }

    public SignatureRetryMapper(@NonNull final CaptchaHandler captchaHandler,
                                @NonNull final CaptchaRequest request) {
        this.captchaHandler = captchaHandler;
        this.request = request;
    }
}

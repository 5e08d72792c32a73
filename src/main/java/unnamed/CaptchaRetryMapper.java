/*
 * Hands an incoming error stream to CaptchaHandler.retryOnCaptcha with a fixed request, so every
 * retry of one call reads and updates the same CaptchaRequest.
 */
package unnamed;

import android.support.annotation.NonNull;

public final class CaptchaRetryMapper implements Function {
    private final CaptchaHandler captchaHandler;
    private final CaptchaRequest request;

    @Override
    public final Object apply(final Object o) {
        return captchaHandler.retryOnCaptcha((Observable)o, request);
    }

    public CaptchaRetryMapper(@NonNull final CaptchaHandler captchaHandler,
                              @NonNull final CaptchaRequest request) {
        this.captchaHandler = captchaHandler;
        this.request = request;
    }
}

/*
 * Rewrites an error from the captcha flow. A TimeoutException, thrown directly or present as the
 * cause, becomes a CaptchaException with null. Before that, null is pushed to the handler's
 * captchaSubject, unless the error is an OnErrorThrowable whose value is null. Any other error is
 * returned unchanged through lyb.error.
 */
package unnamed;

import com.uma.plus.logic.api.exceptions.CaptchaException;

import java.util.concurrent.TimeoutException;

import rx.exceptions.OnErrorThrowable;

final class TimeoutCaptchaTransform implements lyx {
    private final CaptchaHandler owner;
    
    TimeoutCaptchaTransform(final CaptchaHandler captchaHandler) {
        super();
        this.owner = captchaHandler;
    }
    
    @Override
    public final Object bJ(final Object o) {
        Throwable value = (Throwable)o;
        final CaptchaHandler captchaHandler = this.owner;
        if (value instanceof TimeoutException || value.getCause() instanceof TimeoutException) {
            if (!(value instanceof OnErrorThrowable) || !((OnErrorThrowable)value).isValueNull()) {
                captchaHandler.captchaSubject.cP(null);
            }
            value = new CaptchaException(null);
        }
        return lyb.error(value);
    }
}

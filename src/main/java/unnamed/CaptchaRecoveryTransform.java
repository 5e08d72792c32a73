/*
 * Handles an error from a captcha-protected call. Any Throwable other than CaptchaException is
 * handed back unchanged through lyb.error. A CaptchaException switches to a stream built from the
 * handler's signatureSubject, whose first item goes to CaptchaHandler.verifySignature together
 * with the stored request.
 */
package unnamed;

import com.uma.plus.logic.api.exceptions.CaptchaException;

import java.util.concurrent.TimeUnit;

final class CaptchaRecoveryTransform implements lyx {
    private final CaptchaHandler owner;
    private final CaptchaRequest request;
    
    CaptchaRecoveryTransform(final CaptchaHandler captchaHandler, final CaptchaRequest captchaRequest) {
        super();
        this.owner = captchaHandler;
        this.request = captchaRequest;
    }
    
    @Override
    public final Object bJ(final Object o) {
        final CaptchaHandler captchaHandler = this.owner;
        final CaptchaRequest captchaRequest = this.request;
        final Throwable t = (Throwable)o;
        // captchaTimeout is passed as milliseconds, and errors from this branch go through x to
        // TimeoutCaptchaTransform for the same handler.
        return !(t instanceof CaptchaException) ? lyb.error(t) : lyb.b(new mal(captchaHandler.signatureSubject, CaptchaHandler.captchaTimeout, TimeUnit.MILLISECONDS, mgc.awe())).first().i(signature -> CaptchaHandler.verifySignature(captchaRequest, (SafePair) signature)).x(new TimeoutCaptchaTransform(captchaHandler));
    }
}

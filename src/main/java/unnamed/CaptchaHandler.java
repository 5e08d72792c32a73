/*
 * Coordinates captcha handling for API calls. CaptchaErrorHandler publishes captcha errors on
 * captchaSubject, and emitSignature feeds signature/answer pairs into signatureSubject.
 * verifySignature checks such a pair against the signature stored on the request and, if the
 * signature matches and an answer is present, copies the answer into the request for the next
 * attempt.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.exceptions.OnErrorThrowable;

public final class CaptchaHandler {
    /**
     * Two minutes in milliseconds: 2 × 60 × 1000 = 120000.
     */
    static final long captchaTimeout = TimeUnit.MINUTES.toMillis(2L);
    @NonNull
    public final mgf<ErrorResponse> captchaSubject = mgf.create();
    @NonNull
    final mgf<SafePair<String, String>> signatureSubject = mgf.create();

    public final void emitSignature(@NonNull final SafePair<String, String> value) {
        signatureSubject.cP(value);
    }

    @NonNull
    static final Observable callSingle(@NonNull final BiFunction api, @NonNull final String method, @NonNull final CaptchaRequest request) throws Exception {
        // callSingle and callMaybe differ only in the cast applied to the same api.C result.
        return (Observable) api.C(method, request);
    }

    @NonNull
    static final Single callMaybe(@NonNull final BiFunction api, @NonNull final String method, @NonNull final CaptchaRequest request) throws Exception {
        return (Single) api.C(method, request);
    }

    @NonNull
    public final Consumer<Throwable> createErrorHandler(@NonNull final CaptchaRequest request) {
        return new CaptchaErrorHandler(this, request);
    }

    @NonNull
    final Observable retryOnCaptcha(@NonNull final Observable<? extends Throwable> errorStream, @NonNull final CaptchaRequest request) {
        return errorStream
                .A(new CaptchaRecoveryTransform(this, request));
    }

    static final void verifySignature(@NonNull final CaptchaRequest request, @NonNull final SafePair pair2) {
        final String signature = (String) pair2.first;
        // Because the comparison runs in this direction, a null request.signature counts as a
        // mismatch, while a null first element throws NullPointerException.
        final boolean correctSignature = signature.equals(request.signature);
        // Both a mismatched signature and a matching pair without an answer end in an error that
        // wraps a TimeoutException.
        if (!correctSignature) {
            final TimeoutException cause1 = new TimeoutException();
            //noinspection ThrowableResultOfMethodCallIgnored
            throw OnErrorThrowable.from(OnErrorThrowable.addValueAsLastCause(cause1, false));
        } else if (pair2.second == null) {
            throw OnErrorThrowable.from(new TimeoutException());
        } else {
            request.captchaAnswer = (String) pair2.second;
        }
    }
}

/*
 * Runs a stored two-argument call with the String input as its pass key. A null key gives
 * Observable.error with a VkMusicException. Otherwise the call is built around a fresh
 * CaptchaRequest that is shared with the handler's error handler and a CaptchaRetryMapper.
 */
package unnamed;

import com.uma.plus.logic.VkMusicException;

final class PassKeyCallRunner implements Function2 {
    private final VkMusicApiClient service;
    private final BiFunction passKeyCall;

    @Override
    public final Object apply(Object raw) {
        String raw1 = (String) raw;
        if (raw1 != null) {
            CaptchaHandler handler = service.sessionState;
            // A new request object is made for each apply, so state from one call never reaches
            // another.
            CaptchaRequest state = new CaptchaRequest();
            return Observable.r((Observable) Observable.g(() -> CaptchaHandler.callSingle(passKeyCall, raw1, state)))
                    .h(handler.createErrorHandler(state))
                    .z(new CaptchaRetryMapper(handler, state));
        }
        // The null key is reported as an error value rather than thrown.
        return Observable.error(new VkMusicException("passKey is null"));
    }

    PassKeyCallRunner(VkMusicApiClient service, BiFunction passKeyCall) {
        this.service = service;
        this.passKeyCall = passKeyCall;
    }
}

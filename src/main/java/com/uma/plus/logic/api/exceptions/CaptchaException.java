package com.uma.plus.logic.api.exceptions;

/**
 * The API asks for a captcha. The message is the error body as JSON (an ErrorResponse with
 * captcha_url and captcha_sig), or null when no answer came in time.
 */
public class CaptchaException extends ApiException {

    public CaptchaException(final String errorBody) {
        super(errorBody);
    }
}

package com.uma.plus.logic.api.exceptions;

/**
 * The session is no longer valid; the user must sign in again.
 */
public class NeedAuthException extends ApiException {

    public NeedAuthException() {
        super();
    }
}

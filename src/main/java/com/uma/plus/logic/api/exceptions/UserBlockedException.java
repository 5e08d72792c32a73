package com.uma.plus.logic.api.exceptions;

/**
 * The user's account is blocked.
 */
public class UserBlockedException extends ApiException {

    public UserBlockedException() {
        super();
    }
}

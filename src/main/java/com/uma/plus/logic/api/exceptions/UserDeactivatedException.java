package com.uma.plus.logic.api.exceptions;

/**
 * The user's account is deactivated.
 */
public class UserDeactivatedException extends ApiException {

    public UserDeactivatedException() {
        super();
    }
}

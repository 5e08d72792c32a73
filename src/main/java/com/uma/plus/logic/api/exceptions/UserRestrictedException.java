package com.uma.plus.logic.api.exceptions;

/**
 * The user restricts access to their music.
 */
public class UserRestrictedException extends ApiException {

    public UserRestrictedException() {
        super();
    }
}

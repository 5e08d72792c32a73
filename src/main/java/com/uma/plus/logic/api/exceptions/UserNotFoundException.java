/*
 * An ApiException subtype that carries neither a message nor a cause.
 */
package com.uma.plus.logic.api.exceptions;

/**
 * No such user.
 */
public class UserNotFoundException extends ApiException {

    public UserNotFoundException() {
        super();
    }
}

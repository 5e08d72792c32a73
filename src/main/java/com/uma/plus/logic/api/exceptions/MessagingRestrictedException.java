package com.uma.plus.logic.api.exceptions;

/**
 * The receiver does not accept messages from this user.
 */
public class MessagingRestrictedException extends ApiException {

    public MessagingRestrictedException() {
        super();
    }
}

package com.uma.plus.logic.api.exceptions;

/**
 * The message is longer than the API accepts.
 */
public class MessageTooLongException extends ApiException {

    public MessageTooLongException() {
        super();
    }
}

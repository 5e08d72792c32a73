package com.uma.plus.logic.api.exceptions;

/**
 * The API failed internally.
 */
public class InternalErrorException extends ApiException {

    public InternalErrorException() {
        super();
    }
}

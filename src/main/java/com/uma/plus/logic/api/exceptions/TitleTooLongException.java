package com.uma.plus.logic.api.exceptions;

/**
 * The title is longer than the API accepts.
 */
public class TitleTooLongException extends ApiException {

    public TitleTooLongException() {
        super();
    }
}

package com.uma.plus.logic.api.exceptions;

/**
 * The description is longer than the API accepts.
 */
public class DescriptionTooLongException extends ApiException {

    public DescriptionTooLongException() {
        super();
    }
}

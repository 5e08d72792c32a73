package com.uma.plus.logic.api.exceptions;

/**
 * The object to create already exists, for example a playlist of that name.
 */
public class ObjectExistsException extends ApiException {

    public ObjectExistsException() {
        super();
    }
}

package com.uma.plus.logic.api.exceptions;

/**
 * The API no longer serves this app version.
 */
public class ObsoleteVersionException extends ApiException {

    public ObsoleteVersionException() {
        super();
    }
}

package com.uma.plus.logic.api.exceptions;

import java.io.IOException;

/**
 * An outside service the API relies on did not answer in time (HTTP 504); such a request may be retried.
 */
public class ExternalServiceTimeoutException extends IOException {

    public ExternalServiceTimeoutException() {
        super();
    }
}

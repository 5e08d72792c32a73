package com.uma.plus.logic.trackloading.exception;

/**
 * Google Play services did not answer; the message says how.
 */
public final class GooglePlayServicesException extends RuntimeException {

    public GooglePlayServicesException(final String message) {
        super(message);
    }
}

/*
 * Unchecked, so callers need no throws clause; it is built either bare or around an underlying
 * cause.
 */
package com.uma.plus.logic.savedmusic.exceptions;

/**
 * The disk is full.
 */
public final class NoEnoughSpaceException extends RuntimeException {

    public NoEnoughSpaceException() {
    }

    public NoEnoughSpaceException(final Throwable cause) {
        super(cause);
    }
}

/*
 * A checked exception for the app's own errors; each constructor passes message and cause to
 * Exception unchanged.
 */
package com.uma.plus.logic;

/**
 * Base of the app's own errors.
 */
public class VkMusicException extends Exception {

    public VkMusicException() {
        super();
    }

    public VkMusicException(final String message) {
        super(message);
    }

    public VkMusicException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

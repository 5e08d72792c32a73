package com.uma.plus.logic.audioad;

/**
 * No audio ad could be loaded or played; the message says why.
 */
public final class AudioAdException extends Exception {

    public AudioAdException(final String reason) {
        super(reason);
    }
}

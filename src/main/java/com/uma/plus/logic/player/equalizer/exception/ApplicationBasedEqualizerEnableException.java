package com.uma.plus.logic.player.equalizer.exception;

/**
 * The system equalizer refused to be enabled; carries the status it answered.
 */
public final class ApplicationBasedEqualizerEnableException extends RuntimeException {

    public ApplicationBasedEqualizerEnableException(final int status) {
        super("Equalizer enable status: " + status);
    }
}

package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

/**
 * Writing a downloaded track to disk failed.
 */
public final class WriteToDiskException extends IOException {

    public WriteToDiskException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

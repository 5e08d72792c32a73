package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

/**
 * A track's data could not be read from the network; the message names the step that failed.
 */
public final class ReadFromNetworkException extends IOException {

    public ReadFromNetworkException(String step, IOException cause) {
        super(step, cause);
    }
}

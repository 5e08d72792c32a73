package com.uma.plus.logic.api.exceptions;

import java.io.IOException;

/**
 * The API's request timed out on its side (HTTP 408).
 */
public class TimeoutOccurredException extends IOException {

    public TimeoutOccurredException() {
        super();
    }
}

package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

/**
 * The target storage has too little free space for the download.
 */
public final class NotEnoughFreeSpaceException extends IOException {

    public NotEnoughFreeSpaceException() {
    }

    public NotEnoughFreeSpaceException(Throwable cause) {
        super(cause);
    }
}

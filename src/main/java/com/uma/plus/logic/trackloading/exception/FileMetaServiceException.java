package com.uma.plus.logic.trackloading.exception;

/**
 * A track's meta file could not be read or is not a meta file.
 */
public final class FileMetaServiceException extends RuntimeException {

    public FileMetaServiceException(Throwable cause) {
        super(cause);
    }

    public FileMetaServiceException(String message) {
        super(message);
    }
}

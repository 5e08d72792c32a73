package com.uma.plus.logic.trackloading.exception;

/**
 * The saved files could not be brought to the current format version.
 */
public final class VersionFileMigrationServiceException extends RuntimeException {

    public VersionFileMigrationServiceException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

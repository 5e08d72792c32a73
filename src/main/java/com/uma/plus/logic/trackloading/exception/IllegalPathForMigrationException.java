package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

/**
 * The folder to move saved tracks to is not usable.
 */
public final class IllegalPathForMigrationException extends IOException {

    public IllegalPathForMigrationException(final String message) {
        super(message);
    }
}

package com.uma.plus.logic.database.repository;

/**
 * No cached session is stored under the uuid.
 */
public final class InvalidCacheUuidException extends Exception {

    public InvalidCacheUuidException(final String uuid) {
        super("Invalid cache uuid: " + uuid);
    }
}

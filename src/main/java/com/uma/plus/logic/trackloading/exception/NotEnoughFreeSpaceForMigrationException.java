package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

import unnamed.TrackSavePathType;

/**
 * The folder to move saved tracks to has less free space than they take.
 */
public final class NotEnoughFreeSpaceForMigrationException extends IOException {

    public final long freeSpace;
    public final long requiredSpace;
    public final TrackSavePathType type;

    public NotEnoughFreeSpaceForMigrationException(final long freeSpace, final long requiredSpace, final TrackSavePathType type) {
        super("Free " + freeSpace + " of " + requiredSpace + " bytes on " + type);
        this.freeSpace = freeSpace;
        this.requiredSpace = requiredSpace;
        this.type = type;
    }
}

package com.uma.plus.logic.trackloading.exception;

/**
 * A meta file that should be gone could not be deleted; it is reported, not thrown.
 */
public final class MetaFileWasNotDeletedException extends Exception {
}

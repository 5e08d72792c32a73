package com.uma.plus.logic.savedmusic.exceptions;

/**
 * A saved playlist's cover file could not be deleted.
 */
public final class SavedPlaylistCoverWasNotDeletedException extends RuntimeException {

    public SavedPlaylistCoverWasNotDeletedException(final String message) {
        super(message);
    }
}

package com.uma.plus.logic.trackloading.exception;

import java.io.IOException;

import unnamed.TrackSavePath;

/**
 * The location chosen for saved tracks cannot be used now (for example, its card is removed).
 */
public final class SelectedPathNotAvailableException extends IOException {

    public SelectedPathNotAvailableException(TrackSavePath path) {
        super("Path is not available: " + path);
    }
}

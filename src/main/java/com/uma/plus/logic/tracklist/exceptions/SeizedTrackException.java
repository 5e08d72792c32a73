package com.uma.plus.logic.tracklist.exceptions;

import java.io.IOException;

import unnamed.Track;

/**
 * The track was seized by its right holder.
 */
public final class SeizedTrackException extends IOException {

    public final Track track;

    public SeizedTrackException() {
        this(null);
    }

    public SeizedTrackException(final Track track) {
        this.track = track;
    }
}

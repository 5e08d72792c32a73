package com.uma.plus.logic.tracklist.exceptions;

import java.io.IOException;

/**
 * The track can only be played with a tariff; the message says why.
 */
public final class TrackOutOfTariffException extends IOException {

    public TrackOutOfTariffException(final String message) {
        super(message);
    }
}

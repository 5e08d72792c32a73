package com.uma.plus.logic.tracklist.exceptions;

import java.io.IOException;

/**
 * Ends a playlist pass so that it repeats from the start.
 */
public final class RepeatPlaylistFakeException extends IOException {
}

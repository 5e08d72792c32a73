package com.uma.plus.logic.tracklist.exceptions;

import java.io.IOException;

/**
 * The track has no playable url.
 */
public final class DeadTrackException extends IOException {
}

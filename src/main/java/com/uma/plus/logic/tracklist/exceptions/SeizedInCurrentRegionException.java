package com.uma.plus.logic.tracklist.exceptions;

import java.io.IOException;

/**
 * The track is not available in the user's region.
 */
public final class SeizedInCurrentRegionException extends IOException {
}

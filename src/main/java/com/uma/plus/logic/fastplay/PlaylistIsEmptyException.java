package com.uma.plus.logic.fastplay;

/**
 * The playlist to play has no tracks.
 */
public final class PlaylistIsEmptyException extends Exception {
}

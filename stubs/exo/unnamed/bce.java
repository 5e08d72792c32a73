// Stands in for ExoPlayer 2's DefaultTrackSelector; the stand-in player plays the one audio track.
package unnamed;

public final class bce {
}

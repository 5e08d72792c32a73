package unnamed;

/**
 * Position of item related to playback states.
 */
public enum PlaybackSelection {
    /**
     * TrackItemState.equals compares this value, so a change of selection alone makes an item
     * state unequal.
     */
    NOT_SELECTED,
    SELECTED_PLAYING,
    SELECTED_PAUSED
}

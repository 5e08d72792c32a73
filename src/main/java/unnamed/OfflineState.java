package unnamed;

/**
 * State of track loading to device.
 */
public enum OfflineState {
    /**
     * Load state of a track on the device. SEIZED and DEAD are deprecated but still valid
     * constants.
     */
    NOT_LOADED,
    NOT_SYNCHRONIZED,
    LOADED,
    @Deprecated
    SEIZED,
    @Deprecated
    DEAD
}

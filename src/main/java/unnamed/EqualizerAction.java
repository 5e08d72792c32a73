package unnamed;

/**
 * What was done to the equalizer; EqualizerEvent sends the name as the event's action.
 */
public enum EqualizerAction {
    On,
    Off
}

package unnamed;

/**
 * Shuffle switched on or off; ShuffleEvent sends the name as the event's action.
 */
public enum ShuffleAction {
    On,
    Off
}

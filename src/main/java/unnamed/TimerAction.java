package unnamed;

/**
 * Sleep timer switched on or off; TimerEvent sends the name as the event's action.
 */
public enum TimerAction {
    On,
    Off
}

package unnamed;

/**
 * Which equalizer was chosen; EqualizerEvent sends the name as the event's type.
 */
public enum EqualizerType {
    System,
    Application
}

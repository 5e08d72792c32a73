/*
 * Result of EqualizerManager.observeState: an equalizer is present, there is no session id, or
 * there is an id without an equalizer.
 */
package unnamed;

public enum EqualizerState {
    ENABLED,
    NO_SESSION,
    UNAVAILABLE
}

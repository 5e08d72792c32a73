/*
 * Tests whether a track list source belongs to the implementer's selection.
 */
package unnamed;

public interface TrackSourceFilter {
    boolean matches(TrackListSource trackListSource);
}

/*
 * Matches no source at all; one shared INSTANCE is provided.
 */
package unnamed;

public final class NoSourceFilter implements TrackSourceFilter {

    public static final NoSourceFilter INSTANCE = new NoSourceFilter();


    @Override
    public boolean matches(TrackListSource trackListSource) {
        return false;
    }
}

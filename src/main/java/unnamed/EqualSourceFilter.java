/*
 * Matches only a source that equals the one given at construction, as judged by that source's own
 * equals method.
 */
package unnamed;

public final class EqualSourceFilter implements TrackSourceFilter {

    public EqualSourceFilter(TrackListSource trackListSource) {
        this.trackListSource = trackListSource;
    }

    @Override
    public boolean matches(TrackListSource trackListSource) {
        return this.trackListSource.equals(trackListSource);
    }

    private final TrackListSource trackListSource;
}

/*
 * Ignores its input and returns ScrobbleManager.asIs applied to the ScrobblingTrack captured at
 * construction.
 */
package unnamed;

final class TrackKeyMapper implements Function {
    private final ScrobblingTrack track;

    TrackKeyMapper(ScrobblingTrack track) {
        this.track = track;
    }

    @Override
    public final Object apply(Object value) {
        return ScrobbleManager.asIs(track);
    }
}

/*
 * Ignores its input and returns ScrobbleManager.unchanged applied to the ScrobblingTrack captured
 * at construction.
 */
package unnamed;

final class TrackTimestampMapper implements Function {
    private final ScrobblingTrack track;

    TrackTimestampMapper(ScrobblingTrack track) {
        this.track = track;
    }

    @Override
    public final Object apply(Object value) {
        return ScrobbleManager.unchanged(track);
    }
}

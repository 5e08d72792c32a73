/*
 * Passes the stored Track as the TrackContainer for each new TrackTarget, so Track must be usable
 * as a TrackContainer.
 */
package unnamed;

public final class TrackTargetFactory implements TargetFactory {

    private final Track track;

    public TrackTargetFactory(Track track) {
        this.track = track;
    }

    @Override
    public final MediaTarget create(User user) {
        return new TrackTarget(track, user);
    }
}

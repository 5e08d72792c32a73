/*
 * Share target for a track. The track is taken from the container at construction, and getSource
 * returns that track's image object; isTrack is always true.
 */
package unnamed;

public final class TrackTarget extends MediaTarget {

    private static final long serialVersionUID = 1;

    public final Track track;

    public TrackTarget(TrackContainer trackContainer, User user) {
        super(user);
        track = trackContainer.getTrack();
    }

    @Override
    public final ImageObject getSource() {
        return track.getImageObject();
    }

    @Override
    public final boolean isTrack() {
        return true;
    }
}

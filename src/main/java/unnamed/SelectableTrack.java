package unnamed;

/**
 * Track with selection state.
 */
public final class SelectableTrack implements TrackContainer {

    /**
     * Fields are final, so toggling selection means creating a new instance.
     */
    final Track track;
    final boolean selected;

    public SelectableTrack(Track track, boolean selected) {
        this.track = track;
        this.selected = selected;
    }

    /**
     * Creates selected track from given.
     * @param track is track for SelectableTrack
     */
    public SelectableTrack(Track track) {
        // Tracks built with this constructor always start selected.
        this.track = track;
        this.selected = true;
    }

    @Override
    public final String getId() {
        return track.trackId;
    }

    @Override
    public final Track getTrack() {
        return track;
    }
}

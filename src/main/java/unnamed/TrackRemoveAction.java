/*
 * Callback that removes one track from its list when invoked and ignores the value it receives.
 * The fragment's remove callback attaches it to the removal request.
 */
package unnamed;

final class TrackRemoveAction implements lyq<Object> {
    private final TrackList tracks;
    private final TrackContainer track;

    TrackRemoveAction(final TrackList tracks, final TrackContainer track) {
        this.tracks = tracks;
        this.track = track;
    }

    @Override
    public final void bK(Object removed) {
        RecentTracksFragment.removeTrack(tracks, track);
    }
}

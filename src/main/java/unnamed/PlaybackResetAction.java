/*
 * Makes the stored track current and resets the controller's skip count to 0, so skip limiting
 * starts fresh. The track list is also published, unless its actualTrackList flag is set.
 */
package unnamed;

final class PlaybackResetAction implements Action {

    private final PlaybackController presenter;
    private final TrackContainer track;
    private final TrackList trackList;

    PlaybackResetAction(final PlaybackController presenter, final TrackContainer track,
            final TrackList trackList) {
        this.presenter = presenter;
        this.track = track;
        this.trackList = trackList;
    }

    @Override
    public final void run() {
        presenter.currentTrackSubject.onNext(track);
        presenter.skipCount = 0;
        if (!trackList.actualTrackList) {
            presenter.trackListSubject.onNext(trackList);
        }
    }
}

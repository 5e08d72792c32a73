/*
 * Starts loading a track's URL. A track whose hasState() is true gives an immediate response
 * carrying SeizedTrackException. Otherwise the track list goes through TrackFileInfoStep, then the
 * trackThread is passed to d, and the result goes through TrackDownloadStep.
 */
package unnamed;

import com.uma.plus.logic.tracklist.exceptions.SeizedTrackException;

final class TrackLoadStep implements Function2<SavedTrackViewModel,
        Observable<TrackUrlResponse>> {

    private final PlaybackController presenter;
    private final TrackContainer track;

    TrackLoadStep(final PlaybackController presenter, final TrackContainer track) {
        this.presenter = presenter;
        this.track = track;
    }

    @Override
    public final Observable<TrackUrlResponse> apply(final SavedTrackViewModel trackModel) {
        if (track.getTrack().hasState()) {
            return Observable.df(
                    new TrackUrlResponse(track, new SeizedTrackException())
            );
        }

        return presenter.trackListSubject
                .A(new TrackFileInfoStep(presenter, trackModel))
                .d(presenter.trackThread)
                .A(new TrackDownloadStep(presenter, track, trackModel));
    }
}

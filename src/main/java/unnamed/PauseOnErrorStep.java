/*
 * A response carrying an error pauses the controller and yields an error stream built with a
 * replacement response for the stored track. An error-free response is passed to Observable.df
 * unchanged.
 */
package unnamed;

final class PauseOnErrorStep implements Function2<TrackUrlResponse, Observable<TrackUrlResponse>> {

    private final PlaybackController presenter;
    private final TrackContainer track;

    PauseOnErrorStep(final PlaybackController presenter, final TrackContainer track) {
        this.presenter = presenter;
        this.track = track;
    }

    @Override
    public final Observable<TrackUrlResponse> apply(final TrackUrlResponse audioTrackUrl) {
        if (audioTrackUrl.error != null) {
            presenter.pause();
            return Observable.<TrackUrlResponse>error(audioTrackUrl.error).dh(
                    new TrackUrlResponse(track, audioTrackUrl.error)
            );
        } else {
            return Observable.df(audioTrackUrl);
        }
    }
}

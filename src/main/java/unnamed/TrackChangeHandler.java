/*
 * Turns each new current track into a URL response stream. Starting from collectionsInitialized,
 * it applies FavoriteIfAvailableFunction, TrackLoadStep and PauseOnErrorStep in turn for the
 * track, then hands the stream to LoadTracksAfterStep. A null track yields Observable.df(null).
 */
package unnamed;

final class TrackChangeHandler implements Function2<TrackContainer, Observable<TrackUrlResponse>> {

    private final PlaybackController presenter;

    TrackChangeHandler(final PlaybackController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<TrackUrlResponse> apply(final TrackContainer currentTrack) {
        if (currentTrack != null) {
            final CollectionsRepository collectionsRepository = presenter.collectionsRepository;
            final Track track = currentTrack.getTrack();
            return collectionsRepository.collectionsInitialized
                    .first()
                    .A((lyx) new FavoriteIfAvailableFunction(collectionsRepository, track))
                    .A(new TrackLoadStep(presenter, currentTrack))
                    .A(new PauseOnErrorStep(presenter, currentTrack))
                    .first()
                    .z(new LoadTracksAfterStep(presenter))
                    .dh(null);
        } else {
            return Observable.df(null);
        }
    }
}

/*
 * Decides where a track's audio comes from, given the track list and the saved file's cache state.
 * Checks run in order: a favorites list with a track not available there goes to the tariff-state
 * path mapped by TariffInfoMapper; a downloaded saved file available in favorites gives
 * DOWNLOADED_URI. With no network the response carries an IOException; otherwise trackUrlResolver
 * resolves the URL.
 */
package unnamed;

import java.io.IOException;

final class TrackDownloadStep implements Function2<SafePair<TrackList, TrackCacheState>,
        Observable<TrackUrlResponse>> {

    private final PlaybackController presenter;
    private final TrackContainer track;
    private final SavedTrackViewModel downloadedTrack;

    TrackDownloadStep(final PlaybackController presenter,
            final TrackContainer track,
            final SavedTrackViewModel downloadedTrack) {
        this.presenter = presenter;
        this.track = track;
        this.downloadedTrack = downloadedTrack;
    }

    @Override
    public final Observable<TrackUrlResponse> apply(final SafePair<TrackList, TrackCacheState> pair) {
        final TrackList t = pair.first;
        final TrackCacheState cacheState = pair.second;
        if (t.favoriteList && !track.getTrack().availableInFavorites) {
            return presenter.favoriteStatesService.tariffState.first().first().s(
                    new TariffInfoMapper(presenter, track));
        } else if (downloadedTrack != null && cacheState != null &&
                cacheState.state == DownloadState.DOWNLOADED && downloadedTrack.getTrack()
                .availableInFavorites) {
            return Observable.df(new TrackUrlResponse(track, PlaybackController.DOWNLOADED_URI));
        } else if (!NetworkUtils.isOnline(presenter.context)) {
            return Observable.df(
                    new TrackUrlResponse(track,
                            new IOException("No network!"))
            );
        } else {
            // The track-list stream is turned into item holders by wrapTrackList and cast to the
            // element type the resolver expects.
            final Observable<ItemHolder<? extends Track3>> values =
                    (Observable) presenter.trackListObservable.w(PlaybackController::wrapTrackList);

            return presenter.trackUrlResolver.resolveTrackUrlAsync(values, new DefaultTrack(track))
                    .w(TrackUrlResponse::new);
        }
    }
}

/*
 * Pairs the track list with the saved file's cache state. With a saved file, each state from
 * observeFiles for its id is paired through createTrackPair; without one, the pair carries a null
 * state, which TrackDownloadStep treats as not downloaded.
 */
package unnamed;

final class TrackFileInfoStep implements Function2<TrackList, Observable<SafePair<TrackList,
        TrackCacheState>>> {
    private final PlaybackController presenter;
    private final SavedTrackViewModel trackFile;

    TrackFileInfoStep(final PlaybackController presenter, final SavedTrackViewModel trackFile) {
        this.presenter = presenter;
        this.trackFile = trackFile;
    }

    @Override
    public final Observable<SafePair<TrackList, TrackCacheState>> apply(final TrackList t) {
        if (trackFile != null) {
            return presenter.trackFileController.observeFiles(trackFile.getId())
                    .w(state -> PlaybackController.createTrackPair(t, state));
        } else {
            return Observable.df(new SafePair<>(t, null));
        }
    }
}

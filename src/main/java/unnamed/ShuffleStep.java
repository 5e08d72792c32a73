package unnamed;

final class ShuffleStep implements Function2<PlaybackController.CurrentTrackState,
        Observable<ItemHolder<TrackContainer>>> {

    private final PlaybackController presenter;

    ShuffleStep(final PlaybackController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<ItemHolder<TrackContainer>> apply(
            final PlaybackController.CurrentTrackState state) {
        if (state != null) {
            final TrackList trackList = state.trackList;
            final boolean shuffle = state.shuffle;
            final TrackContainer currentTrack = !state.shuffle && !state.trackList.id
                    .equals(state.trackListId) ? null : presenter.currentTrackSubject
                    .source.getValue();

            return Observable.df(shuffle ? trackList.shuffler.shuffle(trackList.observableCollection,
                    currentTrack) : trackList.shuffler
                    .unshuffle(trackList.observableCollection, currentTrack));
        }

        return Observable.auB();
    }
}

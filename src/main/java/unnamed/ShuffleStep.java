/*
 * Maps a current-track state to the list's collection, with the current track inserted into the
 * shuffler when shuffling is on and removed otherwise. A null state yields Observable.empty().
 */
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
            final boolean shuffle = state.shuffled;
            // In unshuffled mode, when the list's id differs from the state's trackListId, null is
            // passed instead of the controller's current track.
            final TrackContainer currentTrack = !state.shuffled && !state.trackList.id
                    .equals(state.trackListId) ? null : presenter.currentTrackSubject
                    .source.getValue();

            return Observable.df(shuffle ? trackList.shuffler.insertItem(trackList.observableCollection,
                    currentTrack) : trackList.shuffler
                    .removeItem(trackList.observableCollection, currentTrack));
        }

        return Observable.empty();
    }
}

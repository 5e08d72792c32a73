/*
 * Removes one track from a shown list and from storage: it deletes the track's record and the
 * tracks of its id, marks the database changed, then runs RemoveTrackRowAction with the list and
 * index.
 */
package unnamed;

public final class RemoveTrackFunction implements lyx<ObservableCollection<SavedTrackViewModel>, lxw> {
    private final SavedTrackViewModel track;
    private final CollectionsRepository repository;

    public RemoveTrackFunction(CollectionsRepository repository, SavedTrackViewModel track) {
        this.repository = repository;
        this.track = track;
    }

    // ObservableCollection<SavedTrackViewModel>
    @Override
    public final lxw bJ(final ObservableCollection<SavedTrackViewModel> _list) {
        // The index found here is the position RemoveTrackRowAction later removes.
        final int index = _list.indexOf(track);
        // indexOf returns -1 when the track is not in the list; then lxw.complete() is returned
        // and storage is left untouched.
        if(index == -1) return lxw.complete();
        else return repository.trackRepository.removeTrack(track.dbModel)
                .g(repository.trackRepository.deleteTracksOf(track.getId()))
                .g(repository.setDatabaseChanged.call())
                .j(new RemoveTrackRowAction(repository, _list, index));
    }
}

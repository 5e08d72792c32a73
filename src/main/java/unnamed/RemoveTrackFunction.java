package unnamed;

public final class RemoveTrackFunction implements lyx<ObservableCollection<AudioTrackModel>, lxw> {
    private final AudioTrackModel track;
    private final CollectionsRepository repository;

    public RemoveTrackFunction(CollectionsRepository repository, AudioTrackModel track) {
        this.repository = repository;
        this.track = track;
    }

    // ObservableCollection<AudioTrackModel>
    @Override
    public final lxw bJ(final ObservableCollection<AudioTrackModel> _list) {
        // The index found here is the position RemoveTrackAction2 later removes.
        final int index = _list.indexOf(track);
        // A track not in the list leaves the database untouched.
        if(index == -1) return lxw.aut();
        else return repository.trackRepository.removeTrack(track.dbModel)
                .g(repository.trackRepository.removeTrackById(track.getId()))
                .g(repository.setDatabaseChanged.call())
                .j(new RemoveTrackAction2(repository, _list, index));
    }
}

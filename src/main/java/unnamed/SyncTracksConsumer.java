package unnamed;

import java.util.List;

final class SyncTracksConsumer implements lyr<ObservableCollection<SavedTrackViewModel>, List<SavedTrack>> {
    private final CollectionsRepository repository;

    SyncTracksConsumer(CollectionsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void D(ObservableCollection<SavedTrackViewModel> list, List<SavedTrack> _savedTracks) {
        // SavedTrackViewModel::getId and SavedTrack::getTrackId supply the keys given to syncList. New
        // entries come from CreateTrackFromModelFunction.
        CollectionsRepository.syncList(list, _savedTracks, SavedTrackViewModel::getId, SavedTrack::getTrackId, new CreateTrackFromModelFunction(repository));
    }
}

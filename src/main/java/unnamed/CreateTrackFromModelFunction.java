package unnamed;

final class CreateTrackFromModelFunction implements lyx<SavedTrack, SavedTrackViewModel> {
    private final CollectionsRepository repository;

    CreateTrackFromModelFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // SavedTrack
    @Override
    public final SavedTrackViewModel bJ(SavedTrack savedTrack) {
        // A new SavedTrackViewModel is created on each call. No existing model is reused.
        return new SavedTrackViewModel(repository.trackRepository, savedTrack);
    }
}

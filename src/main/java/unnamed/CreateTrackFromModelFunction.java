package unnamed;

final class CreateTrackFromModelFunction implements lyx<SavedTrack, AudioTrackModel> {
    private final CollectionsRepository repository;

    CreateTrackFromModelFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // SavedTrack
    @Override
    public final AudioTrackModel bJ(SavedTrack savedTrack) {
        // A new AudioTrackModel is created on each call. No existing model is reused.
        return new AudioTrackModel(repository.trackRepository, savedTrack);
    }
}

package unnamed;

final class WrapTrackModelFunction implements uu<SavedTrack, AudioTrackModel> {
    private final CollectionsRepository repository;

    WrapTrackModelFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final AudioTrackModel apply(SavedTrack _savedTrack) {
        // A new AudioTrackModel is built per saved track, bound to the repository's
        // tracksDatabase.
        return new AudioTrackModel(repository.trackRepository, _savedTrack);
    }
}

package unnamed;

import com.annimon.stream.function.Function;

final class WrapTrackModelFunction implements Function<SavedTrack, SavedTrackViewModel> {
    private final CollectionsRepository repository;

    WrapTrackModelFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final SavedTrackViewModel apply(SavedTrack _savedTrack) {
        // A new SavedTrackViewModel is built per saved track, bound to the repository's
        // tracksDatabase.
        return new SavedTrackViewModel(repository.trackRepository, _savedTrack);
    }
}

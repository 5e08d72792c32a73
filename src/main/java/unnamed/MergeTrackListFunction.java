/*
 * Wraps saved tracks into new view models, merges them into a shown list, and stores the newly
 * added ones through putTrackList with false.
 */
package unnamed;

import java.util.List;

final class MergeTrackListFunction implements lyx<ObservableCollection<SavedTrackViewModel>, Object> {
    private final List<SavedTrack> tracks;
    private final CollectionsRepository repository;

    MergeTrackListFunction(CollectionsRepository repository, List<SavedTrack> tracks) {
        this.repository = repository;
        this.tracks = tracks;
    }

    // ObservableCollection<SavedTrackViewModel>
    @Override
    public final Object bJ(ObservableCollection<SavedTrackViewModel> _list) {
        // tracks already in the list are replaced in place, the rest go to the front
        final List<SavedTrackViewModel> wrappedTracks = uq.a(tracks)
                .b(new WrapTrackModelFunction(repository))
                .a(new ReplaceOrAddTrackPredicate(_list))
                .kC();
        // Insertion runs after filtering, so replaced rows keep their places; e.g. with B already
        // listed, tracks A and B replace B where it is and put only A at index 0.
        _list.insertAll(0, wrappedTracks);
        // Only the inserted tracks reach putTrackList; tracks that replaced rows are not saved
        // again here.
        final List<SavedTrack> models = uq.a(wrappedTracks)
                .b(ExtractTrackModelFunction.INSTANCE)
                .kC();
        return repository.trackRepository.putTrackList(models, false);
    }
}

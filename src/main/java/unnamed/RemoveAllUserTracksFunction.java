/*
 * Removes a playlist's tracks: deletes their files, removes their rows for the id, takes the first
 * false from the distinct syncing values, marks the database changed, runs the sync observable,
 * then refreshes the repository.
 */
package unnamed;

import java.util.List;

final class RemoveAllUserTracksFunction implements lyx<List<SavedTrack>, lxw> {
    private final String id;
    private final CollectionsRepository repository;

    RemoveAllUserTracksFunction(CollectionsRepository _repository, String _id) {
        this.repository = _repository;
        this.id = _id;
    }

    // List<Track>
    @Override
    public final lxw bJ(List<SavedTrack> _tracks) {
        // The delete and row removal are wrapped by lxw.n so the syncing step is part of the first
        // stage; every later stage is chained after it with g.
        return lxw.n(
                repository.trackFileController.deleteTracks(_tracks)
                        .g(repository.trackRepository.removeTracks(id, _tracks))
                        .o(repository.syncController.syncing.distinctUntilChanged())
                        .q(NegateFunction.INSTANCE)
                        .first())
                .g(repository.setDatabaseChanged.call())
                .g(lxw.n(repository.syncController.syncObservable))
                .j(new lyp() {
                    @Override
                    public final void WC() {
                        repository.refresh();
                    }
                })
                .f(LogRemoveFailureConsumer.INSTANCE)
                .onErrorComplete();
    }
}

/*
 * Gathers the ids of the given view models with SavedTrackViewModel::getId and passes them,
 * wrapped in an IdSetFilterFunction, to trackActionStatesService.update, returning that call's
 * result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

final class SubmitActionStatesFunction implements lyx<Collection<SavedTrackViewModel>, Object> {
    private final CollectionsRepository repository;

    SubmitActionStatesFunction(CollectionsRepository repo) {
        this.repository = repo;
    }

    // Collection<SavedTrackViewModel>
    @Override
    public final Object bJ(Collection<SavedTrackViewModel> _trackModels) {
        final List ids = uq.a(_trackModels).b(SavedTrackViewModel::getId).kC();
        return repository.trackActionStatesService.update(new IdSetFilterFunction(ids));
    }
}

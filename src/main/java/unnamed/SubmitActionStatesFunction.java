package unnamed;

import java.util.Collection;
import java.util.List;

final class SubmitActionStatesFunction implements lyx<Collection<AudioTrackModel>, Object> {
    private final CollectionsRepository repository;

    SubmitActionStatesFunction(CollectionsRepository repo) {
        this.repository = repo;
    }

    // Collection<AudioTrackModel>
    @Override
    public final Object bJ(Collection<AudioTrackModel> _trackModels) {
        // Only ids are sent. An empty collection still builds a request, with an empty id list.
        final List ids = uq.a(_trackModels).b(AudioTrackModel::getId).kC();
        return repository.trackActionStatesService.getActionStates(new ActionStatesRequest(ids));
    }
}

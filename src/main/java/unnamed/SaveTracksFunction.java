/*
 * Passes the given raw collection to repository.storeFiles together with the SortOrder fixed at
 * construction, and returns whatever storeFiles returns.
 */
package unnamed;

import java.util.Collection;

public final class SaveTracksFunction implements lyx<Collection, Object> {
    private final SortOrder sortOrder;
    private final CollectionsRepository repository;

    public SaveTracksFunction(CollectionsRepository repository, SortOrder order) {
        this.repository = repository;
        this.sortOrder = order;
    }

    @Override
    public final Object bJ(Collection newTracks) {
        return repository.storeFiles(newTracks, sortOrder);
    }
}

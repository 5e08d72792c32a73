/*
 * Stores the pair's second list through storeFiles with a null sort order, then emits the whole
 * pair unchanged via toSingleDefault, so the first list of ids stays available.
 */
package unnamed;

import java.util.List;

final class SaveNewTracksFunction implements lyx<SafePair<List<String>, List<Object>>, Object> {
    private final CollectionsRepository repository;

    SaveNewTracksFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object bJ(final SafePair<List<String>, List<Object>> tuple) {
        return repository.storeFiles((List) tuple.second, null).toSingleDefault(tuple);
    }
}

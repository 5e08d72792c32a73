/*
 * For a non-null id, fetches the track images matching the stored query from the track database; a
 * null id skips the lookup and returns lyf.di of an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class SearchAllTracksFunction implements lyx<String, Single<List<ImageObject>>> {
    private final CollectionsRepository repository;
    private final String query;

    SearchAllTracksFunction(CollectionsRepository repository, String query) {
        this.repository = repository;
        this.query = query;
    }

    // String
    @Override
    public final Single<List<ImageObject>> bJ(String id) {
        if(id != null) return repository.trackRepository.getTrackImages(id, query);
        return lyf.<List<ImageObject>>di(Collections.<ImageObject>emptyList());
    }
}

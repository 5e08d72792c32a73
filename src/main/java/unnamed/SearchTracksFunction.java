/*
 * Looks up the SavedTrack rows of an id matching query and converts them to Track values with
 * MapToFavoriteFunction; a null id returns lyf.di of an empty list without querying.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class SearchTracksFunction implements lyx<String, lyf<List<Track>>> {
    private final CollectionsRepository repository;
    private final String query;

    SearchTracksFunction(CollectionsRepository repository, String query) {
        this.repository = repository;
        this.query = query;
    }


    // String
    @Override
    public final lyf<List<Track>> bJ(String id) {
        if(id != null) return repository.trackRepository.getTracksOf(id, query).G(MapToFavoriteFunction.INSTANCE);
        return lyf.<List<Track>>di(Collections.<Track>emptyList());
    }
}

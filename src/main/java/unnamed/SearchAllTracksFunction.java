package unnamed;

import java.util.Collections;
import java.util.List;

final class SearchAllTracksFunction implements lyx<String, lyf<List<AudioTrackModel>>> {
    private final CollectionsRepository repository;
    private final String query;

    SearchAllTracksFunction(CollectionsRepository repository, String query) {
        this.repository = repository;
        this.query = query;
    }

    // String
    @Override
    public final lyf<List<AudioTrackModel>> bJ(String id) {
        // Both id and query go to getTrackImages. A null id skips the database and yields an empty
        // list.
        if(id != null) return repository.trackRepository.getTrackImages(id, query);
        return lyf.<List<AudioTrackModel>>di(Collections.<AudioTrackModel>emptyList());
    }
}

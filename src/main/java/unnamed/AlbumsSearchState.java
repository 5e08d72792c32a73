/*
 * Arguments and state for the album list screen: its mode, query and genre, plus a paging offset
 * that starts at 0 and a UUID generated once per instance and sent with the data sources'
 * requests.
 */
package unnamed;

import java.util.UUID;

public final class AlbumsSearchState extends ScreenArgs {
    final ObservableValue<Integer> offset = new ObservableValue<>(0);
    final UUID cacheUuid = UUID.randomUUID();
    final AlbumsSearchState.Type2 type;
    final String searchQuery;
    final String genreId;

    public AlbumsSearchState(AlbumsSearchState.Type2 type, String searchQuery, String genreId) {
        this.type = type;
        this.searchQuery = searchQuery;
        this.genreId = genreId;
    }

    public static enum Type2 {
        SEARCH,
        TOP
    }
}

/*
 * Arguments of a playlist search screen: type, query, a paging offset observable starting at 0 and
 * a random cache UUID per instance. Types other than MY_PLAYLISTS and GLOBAL_PLAYLISTS throw
 * IllegalArgumentException.
 */
package unnamed;

import java.util.UUID;

public final class PlaylistSearchArgs extends ScreenArgs {
    final SearchType searchType;

    final String searchQuery;

    final ObservableValue<Integer> offset = new ObservableValue<>(0);

    final UUID cacheUuid = UUID.randomUUID();

    public PlaylistSearchArgs(SearchType searchType, String searchQuery) {
        if (searchType == SearchType.MY_PLAYLISTS || searchType == SearchType.GLOBAL_PLAYLISTS) {
            this.searchType = searchType;
        } else {
            throw new IllegalArgumentException("Invalid search type");
        }
        this.searchQuery = searchQuery;
    }
}

/*
 * Arguments of the user or group search screen: type, query, a flag for whether a first page has
 * loaded, and a random cache UUID per instance. Other types throw IllegalArgumentException.
 */
package unnamed;

import java.util.UUID;

public final class UserSearchArgs extends ScreenArgs {
    final SearchType searchType;

    final String searchQuery;

    final ObservableValue<Boolean> firstPageIsLoaded = new ObservableValue<>(false);

    final UUID cacheUuid = UUID.randomUUID();

    public UserSearchArgs(SearchType searchType, String searchQuery) {
        if (searchType == SearchType.USERS || searchType == SearchType.GROUPS) {
            this.searchType = searchType;
        } else {
            throw new IllegalArgumentException("Invalid search type");
        }
        this.searchQuery = searchQuery;
    }
}

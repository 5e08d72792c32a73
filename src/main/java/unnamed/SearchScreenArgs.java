/*
 * Arguments of the artist list screen. They hold the screen type, a query or id, an optional
 * preloaded artist list and a title. They also hold a paging offset observable starting at 0 and a
 * random cache UUID made for each instance.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class SearchScreenArgs extends ScreenArgs {

    public enum ScreenType {
        SPECIAL,
        ARTIST,
        SEARCH,
        LIST
    }

    final ScreenType screen;

    /**
     * Passed as the query to SearchLoader on the SEARCH, ARTIST and SPECIAL screens.
     */
    final String searchQueryOrId;

    /**
     * Read only on the LIST screen.
     */
    final List<Artist> preloadedArtists;

    final ObservableValue<Integer> offset = new ObservableValue<>(0);

    final UUID cacheUuid = UUID.randomUUID();

    final String title;

    public SearchScreenArgs(ScreenType screen, String title, String searchQueryOrId, List<Artist> preloadedArtists) {
        this.screen = screen;
        this.searchQueryOrId = searchQueryOrId;
        this.preloadedArtists = preloadedArtists;
        this.title = title;
    }

}

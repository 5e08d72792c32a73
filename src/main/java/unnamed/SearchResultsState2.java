package unnamed;

import java.util.Set;
import java.util.UUID;

public final class SearchResultsState2 extends ScreenArgs {

    /**
     * Page reference; set after each non-empty page.
     */
    final ValueHolder<String> refChangeable;
    final String searchQuery;
    /**
     * A random UUID per state, sent with every page request.
     */
    final UUID cacheUuid;
    Set<String> expandedPosts;

    public SearchResultsState2(final String searchQuery) {
        this.searchQuery = searchQuery;
        this.refChangeable = new ValueHolder<>(null);
        this.cacheUuid = UUID.randomUUID();
    }
}

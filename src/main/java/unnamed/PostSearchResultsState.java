/*
 * Screen state for post search results: the query, a holder for the load reference that
 * PostsLoadedConsumer updates, a random cache UUID created once per state, and the ids of expanded
 * posts.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class PostSearchResultsState extends ScreenArgs {

    final ValueHolder<String> refChangeable;
    final String searchQuery;
    final UUID cacheUuid;
    Set<String> expandedPosts;

    public PostSearchResultsState(final String searchQuery) {
        this.searchQuery = searchQuery;
        this.refChangeable = new ValueHolder<>(null);
        this.cacheUuid = UUID.randomUUID();
    }
}

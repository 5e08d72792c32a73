package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent search queries, newest first, as the recent-queries setting stores them.
 */
public final class SearchHistory {

    public final List<String> items;

    public SearchHistory(List<String> items) {
        this.items = new ArrayList<>(items);
    }

    /**
     * A copy of history with query at the front; an earlier occurrence of query is dropped.
     */
    public static SearchHistory withRecentItem(SearchHistory history, String query) {
        SearchHistory result = new SearchHistory(history.items);
        result.items.remove(query);
        result.items.add(0, query);
        return result;
    }
}

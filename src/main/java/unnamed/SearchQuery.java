package unnamed;

/**
 * A query that opens the search results, with where it was started from (the analytics parameter
 * name SearchScreen reports the query under).
 */
public final class SearchQuery {
    /** A query typed into the search bar. */
    static final String FROM_SEARCH_BAR = "search_bar";

    public final String query;
    public final String clickFromForAnalytics;

    public SearchQuery(final String query) {
        this.query = query;
        this.clickFromForAnalytics = FROM_SEARCH_BAR;
    }
}

/*
 * Search screen state seeded from a SearchQuery. The query text goes into both the changeable
 * holder and prevQuery, and the scroll and list positions start at 0.
 */
package unnamed;

public final class SearchState extends SearchBaseState {
    private static final long serialVersionUID = 1L;

    public final ValueHolder<ContentBundle> results = new ValueHolder<>(null);
    public final ValueHolder<String> queryChangeable;

    public String searchFromForAnalytics;
    public int scrollY;
    public int globalPlaylistsPosition;
    public int myPlaylistsPosition;
    public int albumsPosition;

    public String prevQuery;

    public SearchState(final SearchQuery query) {
        queryChangeable = new ValueHolder<>(query.query);
        prevQuery = query.query;
        searchFromForAnalytics = query.clickFromForAnalytics;
    }

    /**
     * Reads the holder, so it reflects later changes rather than the starting query.
     */
    public final String getQuery() {
        return queryChangeable.get();
    }
}

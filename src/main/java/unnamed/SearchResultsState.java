/*
 * Screen arguments for one result list with element type T. The query, search type and analytics
 * data are fixed, while results start as a null holder that is filled later.
 */
package unnamed;

import java.util.List;

public final class SearchResultsState<T> extends ScreenArgs {

    private static final long serialVersionUID = 1L;

    public final ValueHolder<List<T>> results = new ValueHolder<>(null);
    public final String searchQuery;
    public final boolean byArtist;
    public final SearchType searchType;
    public final ScreenAnalyticData screenAnalyticData;

    public SearchResultsState(final String searchQuery, final SearchType searchType,
                              final ScreenAnalyticData screenAnalyticData) {
        this.searchQuery = searchQuery;
        this.searchType = searchType;
        // This is the only constructor, so byArtist is always false.
        this.byArtist = false;
        this.screenAnalyticData = screenAnalyticData;
    }

}

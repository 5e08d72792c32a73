/*
 * Success handler for the history chain in search: the mapped history rows go to
 * showPopularQueries, not to showSuggestions.
 */
package unnamed;

import java.util.List;

final class ShowSuggestionsConsumer implements lyq {
    private final SearchPresenter presenter;

    @Override
    public final void bK(Object items) {
        this.presenter.view.showPopularQueries(((List)items));
    }

    ShowSuggestionsConsumer(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}

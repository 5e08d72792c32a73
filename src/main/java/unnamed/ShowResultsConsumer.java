/*
 * Success handler for autocomplete: passes the received list to showSuggestions. The value must be
 * an ArrayList, or the cast fails.
 */
package unnamed;

import java.util.ArrayList;

final class ShowResultsConsumer implements lyq {
    private final SearchPresenter presenter;

    @Override
    public final void bK(Object results) {
        this.presenter.view.showSuggestions(((ArrayList)results));
    }

    ShowResultsConsumer(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}

/*
 * Error handler for the history chain started by search: it drops the error and shows an empty
 * popular-queries list.
 */
package unnamed;

import java.util.Collections;

final class ShowEmptySuggestionsConsumer implements lyq {
    private final SearchPresenter presenter;

    @Override
    public final void bK(Object error) {
        this.presenter.view.showPopularQueries(Collections.emptyList());
    }

    ShowEmptySuggestionsConsumer(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}

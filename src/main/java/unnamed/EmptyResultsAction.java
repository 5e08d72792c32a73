/*
 * When WC runs, clears the presenter's popular-queries display by passing an empty list to the
 * view's showPopularQueries.
 */
package unnamed;

import java.util.Collections;

final class EmptyResultsAction implements lyp {
    private final SearchPresenter presenter;

    EmptyResultsAction(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void WC() {
        this.presenter.view.showPopularQueries(Collections.emptyList());
    }
}

/*
 * Error handler for autocomplete: whatever the error is, it shows an empty suggestions list
 * instead of reporting it.
 */
package unnamed;

import java.util.Collections;

final class ShowEmptyConsumer implements lyq {
    private final SearchPresenter presenter;

    @Override
    public final void bK(Object error) {
        this.presenter.view.showSuggestions(Collections.emptyList());
    }

    ShowEmptyConsumer(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}

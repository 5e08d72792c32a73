/*
 * Caches the combined feed list on the presenter and shows it. The cached list lets
 * PopularQueriesCallable return it later instead of reloading.
 */
package unnamed;

import java.util.ArrayList;

final class PopularQueriesConsumer implements lyq {
    private final SearchPresenter presenter;

    @Override
    public final void bK(Object value) {
        SearchPresenter owner = this.presenter;
        ArrayList items = ((ArrayList)value);
        owner.popularQueries = items;
        owner.view.showResults(items);
    }

    PopularQueriesConsumer(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}

package unnamed;

/**
 * Once the search history has been saved empty, loads the popular queries again.
 */
final class HistoryClearedAction implements lyq<SearchHistory> {

    private final SearchPresenter presenter;

    HistoryClearedAction(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void bK(SearchHistory history) {
        presenter.loadPopularQueries();
    }
}

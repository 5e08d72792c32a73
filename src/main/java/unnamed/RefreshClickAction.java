/*
 * Refresh handler for the search loading view; running it makes the presenter load popular
 * queries.
 */
package unnamed;

final class RefreshClickAction implements Action {

    private final SearchFragment fragment;

    @Override
    public void run() {
        fragment.presenter.loadPopularQueries();
    }

    RefreshClickAction(SearchFragment fragment) {
        this.fragment = fragment;
    }
}

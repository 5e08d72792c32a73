/*
 * Focus-loss handler for the search input in input mode; running it makes the presenter load
 * popular queries.
 */
package unnamed;

final class LoadPopularQueriesAction implements Action {

    private final SearchFragment fragment;

    @Override
    public void run() {
        fragment.presenter.loadPopularQueries();
    }

    LoadPopularQueriesAction(SearchFragment fragment) {
        this.fragment = fragment;
    }
}

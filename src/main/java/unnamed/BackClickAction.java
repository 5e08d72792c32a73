/*
 * Back-button handler for the search bar's input mode; running it makes the presenter load popular
 * queries.
 */
package unnamed;

final class BackClickAction implements Action {

    private final SearchFragment fragment;

    @Override
    public void run() {
        fragment.presenter.loadPopularQueries();
    }

    BackClickAction(SearchFragment fragment) {
        this.fragment = fragment;
    }
}

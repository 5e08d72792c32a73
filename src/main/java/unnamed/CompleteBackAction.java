/*
 * Back-button handler for the search bar's complete mode; running it makes the presenter load
 * popular queries again.
 */
package unnamed;

final class CompleteBackAction implements Action {

    private final SearchFragment fragment;

    @Override
    public void run() {
        fragment.presenter.loadPopularQueries();
    }

    CompleteBackAction(SearchFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Focus-gain handler for the search bar's default mode; it asks the presenter to search with a
 * null query.
 */
package unnamed;

final class ResetQueryAction implements Action {

    private final SearchFragment fragment;

    @Override
    public void run() {
        fragment.presenter.search(null);
    }

    ResetQueryAction(SearchFragment fragment) {
        this.fragment = fragment;
    }
}

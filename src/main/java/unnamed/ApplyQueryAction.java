/*
 * When WC runs, puts the presenter's view into complete mode with the captured query;
 * SearchPresenter.loadResults attaches it to its results chain through m.
 */
package unnamed;

final class ApplyQueryAction implements lyp {
    private final SearchPresenter presenter;
    private final String query;

    @Override
    public final void WC() {
        this.presenter.view.enterCompleteMode(this.query);
    }

    ApplyQueryAction(SearchPresenter presenter, String query) {
        super();
        this.presenter = presenter;
        this.query = query;
    }
}

/*
 * Forwards a failure from the popular-queries load to the view's showError. The received value
 * must be a Throwable.
 */
package unnamed;

final class PopularQueriesErrorConsumer implements lyq {
    private final SearchPresenter presenter;

    PopularQueriesErrorConsumer(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void bK(Object error) {
        this.presenter.view.showError(((Throwable)error));
    }
}

/*
 * Puts the view into input mode with the text typed so far; search attaches it to the history
 * chain through m.
 */
package unnamed;

final class ShowTypedQueryAction implements lyp {
    private final SearchPresenter presenter;
    private final CharSequence query;

    @Override
    public final void WC() {
        this.presenter.view.enterInputMode(this.query);
    }

    ShowTypedQueryAction(SearchPresenter presenter, CharSequence query) {
        super();
        this.presenter = presenter;
        this.query = query;
    }
}

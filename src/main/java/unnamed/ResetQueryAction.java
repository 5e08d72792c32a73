package unnamed;

/**
 * Used as the DEFAULT mode focus listener's action; searches with a null query.
 */
final class ResetQueryAction implements Action {

    private final SearchFragment fragment;

    @Override
    public void run() {
        final SearchFragment fragment = this.fragment;
        fragment.presenter.search(null);
    }

    ResetQueryAction(SearchFragment fragment) {
        this.fragment = fragment;
    }
}

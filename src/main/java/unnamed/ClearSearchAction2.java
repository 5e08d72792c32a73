package unnamed;

/**
 * Used as the INPUT mode focus listener's action; reloads popular queries.
 */
final class ClearSearchAction2 implements Action {

    private final SearchFragment fragment;

    @Override
    public void run() {
        fragment.presenter.loadPopularQueries();
    }

    ClearSearchAction2(SearchFragment fragment) {
        this.fragment = fragment;
    }
}

package unnamed;

/**
 * Runs on subscribe, so the spinner shows during every load.
 */
final class ShowRefreshAction implements Action {

    private final SearchResultsFragment2 fragment;

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
    }

    ShowRefreshAction(SearchResultsFragment2 fragment) {
        this.fragment = fragment;
    }
}

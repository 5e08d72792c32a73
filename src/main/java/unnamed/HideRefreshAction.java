package unnamed;

/**
 * Runs on completion or error, so the spinner stops either way.
 */
final class HideRefreshAction implements Action {

    private final SearchResultsFragment2 fragment;

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(false);
    }

    HideRefreshAction(SearchResultsFragment2 fragment) {
        this.fragment = fragment;
    }
}

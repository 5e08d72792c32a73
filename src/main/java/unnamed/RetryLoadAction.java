package unnamed;

/**
 * Retry from the empty state shows the loader and reloads from the start.
 */
final class RetryLoadAction implements Action {

    private final SearchResultsFragment2 fragment;

    @Override
    public void run() {
        final SearchResultsFragment2 fragment = this.fragment;
        fragment.loadingView.showLoadingIndicator();
        fragment.loadPosts(false);
    }

    RetryLoadAction(SearchResultsFragment2 fragment) {
        this.fragment = fragment;
    }
}

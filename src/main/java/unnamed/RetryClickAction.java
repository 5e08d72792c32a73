package unnamed;

/**
 * Error retry shows the loader and reloads from the start, clearing expanded posts.
 */
final class RetryClickAction implements Action {

    private final SearchResultsFragment2 fragment;

    @Override
    public void run() {
        final SearchResultsFragment2 fragment = this.fragment;
        fragment.loadingView.showLoadingIndicator();
        fragment.loadPosts(false);
    }

    RetryClickAction(SearchResultsFragment2 fragment) {
        this.fragment = fragment;
    }
}

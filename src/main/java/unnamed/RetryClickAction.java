/*
 * Retry handler for the results loading view. It shows the loading indicator, then reloads posts
 * non-silently, clearing the expanded posts and the reference.
 */
package unnamed;

final class RetryClickAction implements Action {

    private final PostSearchResultsFragment fragment;

    @Override
    public void run() {
        fragment.loadingView.showLoadingIndicator();
        fragment.loadPosts(false);
    }

    RetryClickAction(PostSearchResultsFragment fragment) {
        this.fragment = fragment;
    }
}

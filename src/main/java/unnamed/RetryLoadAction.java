/*
 * Retry action for the empty-results view. It shows the loading indicator, then reloads posts
 * non-silently from a fresh first page.
 */
package unnamed;

final class RetryLoadAction implements Action {

    private final PostSearchResultsFragment fragment;

    @Override
    public void run() {
        fragment.loadingView.showLoadingIndicator();
        fragment.loadPosts(false);
    }

    RetryLoadAction(PostSearchResultsFragment fragment) {
        this.fragment = fragment;
    }
}

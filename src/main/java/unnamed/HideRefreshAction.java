/*
 * Stops the results screen's swipe-refresh spinner; loadPosts runs it when a post load completes
 * or fails.
 */
package unnamed;

final class HideRefreshAction implements Action {

    private final PostSearchResultsFragment fragment;

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(false);
    }

    HideRefreshAction(PostSearchResultsFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Starts the results screen's swipe-refresh spinner; loadPosts runs it when a post load is
 * subscribed.
 */
package unnamed;

final class ShowRefreshAction implements Action {

    private final PostSearchResultsFragment fragment;

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
    }

    ShowRefreshAction(PostSearchResultsFragment fragment) {
        this.fragment = fragment;
    }
}

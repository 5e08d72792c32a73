/*
 * Action that turns on the swipe-refresh spinner of a FeedTabFragment; loadFeed attaches it to its
 * page stream.
 */
package unnamed;

final class ShowRefreshListener implements lyp {
    private final FeedTabFragment fragment;

    @Override
    public final void WC() {
        fragment.refreshLayout.setRefreshing(true);
    }

    /**
     * Constructs ShowRefreshListener.
     */
    ShowRefreshListener(final FeedTabFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

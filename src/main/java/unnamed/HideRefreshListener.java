/*
 * Action that stops the swipe-refresh spinner of a FeedTabFragment; loadFeed attaches it next to
 * ShowRefreshListener.
 */
package unnamed;

final class HideRefreshListener implements lyp {
    private final FeedTabFragment fragment;

    @Override
    public final void WC() {
        fragment.refreshLayout.setRefreshing(false);
    }

    /**
     * Constructs HideRefreshListener.
     */
    HideRefreshListener(final FeedTabFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

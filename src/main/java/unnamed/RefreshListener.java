/*
 * Swipe-to-refresh callback that reloads the feed as a refresh, so the first page skips the cache
 * and expanded posts are cleared.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FeedTabFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.loadFeed(false);
    }

    /**
     * Constructs RefreshListener.
     */
    RefreshListener(final FeedTabFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

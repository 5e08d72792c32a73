/*
 * Swipe-to-refresh listener for post search results; a pull reloads posts non-silently, which
 * clears the expanded posts and resets the load reference.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class PostSearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final PostSearchResultsFragment fragment;

    @Override
    public void onRefresh() {
        fragment.loadPosts(false);
    }

    PostSearchRefreshListener(PostSearchResultsFragment fragment) {
        this.fragment = fragment;
    }
}

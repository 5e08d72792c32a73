/*
 * Pull-to-refresh handler for the search list. A pull reloads popular queries through the
 * presenter, and refresh is enabled only while results are shown.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final SearchFragment fragment;

    @Override
    public void onRefresh() {
        fragment.presenter.loadPopularQueries();
    }

    SwipeRefreshListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Scrolls the search list back to its first item with zero offset. filterItems posts it after
 * rebuilding the rows. The layout manager must be a LinearLayoutManager.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

final class ScrollToTopRunnable implements Runnable {
    private final SearchListFragment list;

    ScrollToTopRunnable(SearchListFragment list) {
        this.list = list;
    }

    @Override
    public final void run() {
        ((LinearLayoutManager) list.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }
}

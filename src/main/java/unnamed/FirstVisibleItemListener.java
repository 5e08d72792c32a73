/*
 * Reports the adapter position of the first visible item to a callback after every scroll event,
 * including events where it did not change.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class FirstVisibleItemListener extends RecyclerView.OnScrollListener {

    private final lyq<Integer> listener;


    public FirstVisibleItemListener(lyq<Integer> listener) {
        this.listener = listener;
    }


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast needs a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException. With no visible items, RecyclerView.NO_POSITION (-1) is passed on.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int topItem = layoutManager.findFirstVisibleItemPosition();
        listener.bK(topItem);
    }

}

/*
 * Passes list-change callbacks on to a RecyclerView adapter: B becomes a range insert, C a range
 * removal, D a move, and a a range change with a payload. A ListenableItemList can therefore drive
 * the adapter's item animations.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class AdapterNotifier implements mx {
    private final RecyclerView.Adapter adapter;

    public AdapterNotifier(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void B(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void C(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void D(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void a(int positionStart, int itemCount, Object payload) {
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }
}

// Stands in for the support library's ItemTouchHelper (android.support.v7.widget.helper.ItemTouchHelper) and its Callback under their shrunk names.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class qv extends ItemTouchHelper {

    public qv(final ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /** attachToRecyclerView */
    public void c(final RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /** startDrag */
    public void q(final RecyclerView.ViewHolder viewHolder) {
        startDrag(viewHolder);
    }

    /** ItemTouchHelper.Callback: rows are dragged up and down and never swiped. */
    public abstract static class d extends ItemTouchHelper.Callback {

        /** getMovementFlags */
        public int a(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            // Fixed flags here, drag up or down and never swipe, whereas the library leaves
            // getMovementFlags abstract for each callback to supply.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        /** onMove */
        public abstract boolean a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        /** isLongPressDragEnabled */
        public boolean ja() {
            return true;
        }

        /** onSwiped */
        public abstract void jf();

        /** onSelectedChanged */
        public void c(final RecyclerView.ViewHolder viewHolder, final int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        /** clearView */
        public void d(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public final int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            return a(recyclerView, viewHolder);
        }

        @Override
        public final boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
            return a(recyclerView, viewHolder, target);
        }

        @Override
        public final boolean isLongPressDragEnabled() {
            return ja();
        }

        @Override
        public final void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
            // The view holder and swipe direction that the library passes to onSwiped are dropped
            // before jf is called.
            jf();
        }

        @Override
        public final void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
            c(viewHolder, actionState);
        }

        @Override
        public final void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            d(recyclerView, viewHolder);
        }
    }
}

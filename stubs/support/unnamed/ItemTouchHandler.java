// Stands in for the support library's ItemTouchHelper (android.support.v7.widget.helper.ItemTouchHelper) under a readable name: its Callback, for rows dragged up and down and never swiped.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public final class ItemTouchHandler {

    private ItemTouchHandler() {
    }

    public abstract static class Callback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        /** onSwiped */
        public abstract void onIdle();

        @Override
        public final void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
            onIdle();
        }
    }
}

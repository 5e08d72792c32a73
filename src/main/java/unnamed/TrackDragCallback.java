/*
 * Drag rules for a RecyclerView of playlist entries. Holders of view type 1 cannot move, and
 * positions are clamped so that nothing moves to position 0. Each real move is reported to the
 * listener as a (from, to) pair. Long press does not start a drag, and draggable holders are told
 * when a drag begins and ends instead of getting the base handling.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class TrackDragCallback extends ItemTouchHandler.Callback {
    private final BiReceiver<Integer, Integer> moveListener;

    public TrackDragCallback(BiReceiver<Integer, Integer> moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public final int getMovementFlags(RecyclerView view, RecyclerView.ViewHolder holder) {
        // Items of view type 1 cannot be moved
        if (holder.getItemViewType() == 1) {
            return 0;
        }
        return super.getMovementFlags(view, holder);
    }

    @Override
    public final boolean onMove(RecyclerView view, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        // Position 0 is reserved, so nothing is moved above position 1
        int from = Math.max(1, holder.getAdapterPosition());
        int to = Math.max(1, target.getAdapterPosition());
        // Example: dragging from 3 onto 0 clamps to (3, 1) and is reported, while dragging from 1
        // onto 0 gives (1, 1) and returns false.
        if (from == to) {
            return false;
        }
        moveListener.accept(from, to);
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder holder, int state) {
        // In state 2 the base handling is skipped, even for holders that are not draggable.
        if (state == 2) {
            if (holder instanceof DraggableViewHolder) {
                ((DraggableViewHolder) holder).onDragStarted();
            }
            return;
        }
        super.onSelectedChanged(holder, state);
    }

    @Override
    public final void clearView(RecyclerView view, RecyclerView.ViewHolder holder) {
        if (holder instanceof DraggableViewHolder) {
            ((DraggableViewHolder) holder).onDragFinished();
            return;
        }
        super.clearView(view, holder);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final void onIdle() {}
}

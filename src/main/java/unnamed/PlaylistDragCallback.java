package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Drag handling for a playlist RecyclerView that reports each position change to moveListener.
 * When the gesture ends, it sends one summary with the item, its start and its final position to
 * swipeListener. dragStartPosition is shared between the two: the first move records where the
 * drag began, and the end handler consumes it and resets it to -1.
 */
public final class PlaylistDragCallback extends qv.d {

    private final lyr<Integer, Integer> moveListener;
    private final RxTriConsumer<PlaylistItem, Integer, Integer> swipeListener;

    /**
     * -1 means no drag is in progress; any other value is the adapter position at the first move.
     */
    private int dragStartPosition = -1;

    public PlaylistDragCallback(final lyr<Integer, Integer> moveListener, final RxTriConsumer<PlaylistItem, Integer, Integer> swipeListener) {
        this.moveListener = moveListener;
        this.swipeListener = swipeListener;
    }

    @Override
    public final int a(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Only view type 2 defers to the base implementation; every other row gets 0.
        if (viewHolder.getItemViewType() == 2) {
            return super.a(recyclerView, viewHolder);
        }
        return 0;
    }

    @Override
    public final boolean a(final RecyclerView recyclerView, final RecyclerView.ViewHolder source, final RecyclerView.ViewHolder target) {
        if (source instanceof PlaylistSwipeHolder && target instanceof PlaylistSwipeHolder) {
            final int fromPosition = source.getAdapterPosition();
            final int toPosition = target.getAdapterPosition();
            // A move onto its own position is ignored and leaves dragStartPosition untouched.
            if (fromPosition == toPosition) {
                return false;
            }
            if (dragStartPosition == -1) {
                dragStartPosition = fromPosition;
            }
            moveListener.accept(fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public final void d(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Without a recorded start, for example a row picked up and dropped in place, no summary
        // is sent.
        if (viewHolder instanceof PlaylistSwipeHolder && dragStartPosition != -1) {
            swipeListener.accept(((PlaylistSwipeHolder) viewHolder).item, dragStartPosition, viewHolder.getAdapterPosition());
            dragStartPosition = -1;
        }
        super.d(recyclerView, viewHolder);
    }

    @Override
    public final boolean ja() {
        return false;
    }

    @Override
    public final void jf() { }

}

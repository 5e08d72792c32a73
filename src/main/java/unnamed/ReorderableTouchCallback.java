/*
 * Touch callback that lets only selectable track rows move. On each step it moves the item in the
 * adapter's track list and reports a finished move once. draggedFromPosition is -1 while no move
 * has been recorded. The first real move stores its start. The override d, when later called for a
 * selectable row, sends that row's track id and current adapter position to orderListener and
 * resets the marker to -1.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ReorderableTouchCallback extends qv.d {

    private final RxBiConsumer<String, Integer> orderListener;

    /**
     * The value -1 means no move has been recorded since the last report.
     */
    private int draggedFromPosition = -1;

    public ReorderableTouchCallback(RxBiConsumer<String, Integer> orderListener) {
        this.orderListener = orderListener;
    }

    @Override
    public final int a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // only selectable track rows can be moved
        return (viewHolder.getItemViewType() == 7)
                ? super.a(recyclerView, viewHolder)
                : 0;
    }

    @Override
    public final boolean ja() {
        return false;
    }

    @Override
    public final boolean a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves are refused unless both the dragged row and the target are selectable track rows.
        if (!(viewHolder instanceof SelectableTrackViewHolder) || !(target instanceof SelectableTrackViewHolder)) {
            return false;
        }
        final int from = viewHolder.getAdapterPosition();
        final int to = target.getAdapterPosition();
        // The same position means no move; returning false leaves draggedFromPosition unchanged.
        if (from == to) {
            return false;
        }
        // Only the first move of a drag is recorded, so a drag from 2 to 3 to 4 keeps 2.
        if (draggedFromPosition == -1) {
            draggedFromPosition = from;
        }
        //noinspection unchecked
        final TrackList<SelectableTrack> selectedTracksList = ((TrackList<SelectableTrack>) ((SelectableTracksAdapter) recyclerView.getAdapter()).getTrackList());
        // The adapter may have no track list set yet, and in that case the move is skipped.
        if (selectedTracksList != null) {
            selectedTracksList.moveItem(from, to);
        }
        return true;
    }

    @Override
    public final void c(RecyclerView.ViewHolder viewHolder, int actionState) {
        // state 2 is dragging
        if (actionState == 2) {
            // Other row types get no highlight in state 2, and the parent method is not called for
            // them either.
            if (viewHolder instanceof SelectableTrackViewHolder) {
                ((SelectableTrackViewHolder) viewHolder).highlight();
            }
        } else {
            super.c(viewHolder, actionState);
        }
    }

    @Override
    public final void jf() {
        // do nothing
    }

    @Override
    public final void d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof SelectableTrackViewHolder) {
            // A report goes out only when a move happened, using the row's position at this
            // moment; the marker is then cleared for the next drag.
            if (draggedFromPosition != -1) {
                orderListener.accept(
                        ((SelectableTrackViewHolder) viewHolder).getTrackId(),
                        viewHolder.getAdapterPosition()
                );
                draggedFromPosition = -1;
            }
            ((SelectableTrackViewHolder) viewHolder).clearHighlight();
        } else {
            super.d(recyclerView, viewHolder);
        }
    }
}

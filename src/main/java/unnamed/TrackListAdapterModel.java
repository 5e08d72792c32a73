package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Drag callback of the playlist editor: only track rows (TrackRowHolder) move, a drag starts from
 * the row's handle rather than a long press, and every step of a drag reports its two adapter
 * positions to moveListener, which moves the track in the edited list.
 */
public final class TrackListAdapterModel extends qv.d {

    private final lyr<Integer, Integer> moveListener;

    public TrackListAdapterModel(final lyr<Integer, Integer> moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public final int a(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // The header and the footer stay where they are.
        return viewHolder instanceof TrackRowHolder ? super.a(recyclerView, viewHolder) : 0;
    }

    @Override
    public final boolean a(final RecyclerView recyclerView, final RecyclerView.ViewHolder source, final RecyclerView.ViewHolder target) {
        if (!(source instanceof TrackRowHolder) || !(target instanceof TrackRowHolder)) {
            return false;
        }
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        // A row being removed or not laid out yet has no position; such moves are refused.
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION
                || fromPosition == toPosition) {
            return false;
        }
        moveListener.D(fromPosition, toPosition);
        return true;
    }

    @Override
    public final boolean ja() {
        return false;
    }

    @Override
    public final void jf() { }
}

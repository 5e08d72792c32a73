/*
 * Reports check-state changes from a selectable track row to a callback as (adapter position,
 * checked).
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final SelectableTrackAdapter.SelectableTrackViewHolder holder;
    private final RxBiConsumer callback;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        // Skips events while the holder has no adapter position, for example after its item was
        // removed, so the callback never receives NO_POSITION.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            callback.accept(holder.getAdapterPosition(), selected);
        }
    }

    ItemCheckListener(SelectableTrackAdapter.SelectableTrackViewHolder holder, RxBiConsumer callback) {
        this.holder = holder;
        this.callback = callback;
    }
}

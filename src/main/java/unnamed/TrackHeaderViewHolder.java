/*
 * Holds the track header row: its block, title and divider views, plus fields set after
 * construction (activity, collection, track and manager) that the click listeners and actions
 * read. updateMyMusicButton switches the block's button between two states, and each state is
 * bound to a listener whose callbacks call updateMyMusicButton again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

public final class TrackHeaderViewHolder extends RecyclerView.ViewHolder {

    MainActivity activity;
    CoreComponent presenter;
    TrackList<? extends TrackContainer> collection;
    Track track;
    final lyp onDone;
    BindingContext navigator;
    final PlaylistHeaderBlock headerBlock;
    final TextView titleView;
    private final View divider;
    TrackRowStateBinder myMusicManager;

    public TrackHeaderViewHolder(View itemView, lyp onDone) {
        super(itemView);

        this.onDone = onDone;
        headerBlock = (PlaylistHeaderBlock) itemView.findViewById(R.id.header_block);
        titleView = (TextView) itemView.findViewById(R.id.grid_header);
        divider = itemView.findViewById(R.id.divider);

    }

    /**
     * present true shows the remove label with flag true and AddToMyMusicClickListener; false
     * shows the add label with SaveToMyMusicClickListener.
     */
    final void updateMyMusicButton(String trackId, boolean present) {
        if (present) {
            headerBlock.bind(R.string.track_details_remove_from_my_music, true,
                    new AddToMyMusicClickListener(this, trackId));
        } else {
            headerBlock.bind(R.string.track_details_add_to_my_music, false,
                    new SaveToMyMusicClickListener(this, trackId));
        }
    }

    final void setDividerVisible(boolean show) {
        // Uses GONE rather than INVISIBLE, so a hidden divider takes no space.
        this.divider.setVisibility(show
                ? View.VISIBLE
                : View.GONE);
    }
}

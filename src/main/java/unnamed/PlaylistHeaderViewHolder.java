/*
 * Holds a playlist header row's views and callbacks, plus static helpers that adjust header data
 * by track status.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

public final class PlaylistHeaderViewHolder extends RecyclerView.ViewHolder {

    final DisposableBag disposables = new DisposableBag();
    final BindingContext navigator;
    final lyp onDone;

    final PlaylistHeaderBlock headerBlock;
    final TextView titleView;

    /**
     * A broken status yields NullImageObject.INSTANCE; otherwise the image is returned unchanged.
     */
    static final HasImageObject resolveBroken(TrackStatusEvent status, HasImageObject image) {
        return status.broken
                ? NullImageObject.INSTANCE
                : image;
    }

    static final Triple resolveReleased(TrackStatusEvent status, Triple button) {
        // The button is kept when the status is released or its second value is TRUE. Otherwise,
        // including when the button is null, the result is null, which PlaylistButtonBinder shows
        // as a hidden button.
        boolean buttonEnabled = button != null && button.second != null && (Boolean) button.second;
        return !status.released && !buttonEnabled
                ? null
                : button;
    }

    public PlaylistHeaderViewHolder(View itemView, lyp onDone, BindingContext navigator) {

        super(itemView);
        this.navigator = navigator;
        this.onDone = onDone;
        headerBlock = (PlaylistHeaderBlock) itemView.findViewById(R.id.header_block);
        titleView = (TextView) itemView.findViewById(R.id.grid_header);


    }

}

/*
 * Holds a profile header row's block and title views, found by id once, along with the host
 * activity, binding context and onDone callback that ProfileFollowConsumer and
 * ProfileFollowResultConsumer use to load a profile and open it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.ui.redesign.ProfileHeaderBlock;

public final class ProfileHeaderViewHolder extends RecyclerView.ViewHolder {

    final ProfileHeaderBlock headerBlock;
    final TextView titleView;
    final BaseApiActivity host;
    final BindingContext navigator;
    final lyp onDone;

    public ProfileHeaderViewHolder(View itemView, BaseApiActivity host, BindingContext navigator, final lyp onDone) {
        super(itemView);

        headerBlock = (ProfileHeaderBlock) itemView.findViewById(R.id.header_block);
        titleView = (TextView) itemView.findViewById(R.id.grid_header);

        this.host = host;
        this.navigator = navigator;
        this.onDone = onDone;
    }

}

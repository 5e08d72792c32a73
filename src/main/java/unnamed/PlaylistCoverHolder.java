/*
 * Holds the binding context, user id and activity that PlaylistCoverAdapter copies into each row.
 * Its itemView is cast to AlbumCoverVerticalBlockView when bound, so the inflated layout's root
 * must be that view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;

public final class PlaylistCoverHolder extends RecyclerView.ViewHolder {

    public final BindingContext host;
    public final String userId;
    public final MainActivity activity;
    public final ActivityHolder<MainActivity> activityProvider;

    public PlaylistCoverHolder(
            final BindingContext host,
            final View itemView,
            final String userId,
            final MainActivity activity,
            final ActivityHolder<MainActivity> activityProvider
    ) {
        super(itemView);
        this.host = host;
        this.userId = userId;
        this.activity = activity;
        this.activityProvider = activityProvider;
    }
}

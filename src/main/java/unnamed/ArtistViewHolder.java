/*
 * Holds one artist row: the profile block view that the artists adapter fills when binding, and a
 * navigator built from the activity's holder.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.ProfileBlockView;

public final class ArtistViewHolder extends BaseViewHolder2 {
    final PlaylistNavigator profilePresenter;
    final ProfileBlockView profileView;

    public ArtistViewHolder(BindingContext context, View view, MainActivity activity) {
        super(context, view);
        this.profilePresenter = new PlaylistNavigator(activity.activityHolder);
        this.profileView = (ProfileBlockView) view.findViewById(R.id.artist_profile_view);
    }
}

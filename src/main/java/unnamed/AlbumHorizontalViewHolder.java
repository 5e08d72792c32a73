/*
 * Holds the views and helpers for one horizontal album item in a section: the cover block, a
 * TrackActionsController, a PlaylistNavigator over the activity's activityHolder, and the source
 * name. It has no bind method of its own. AlbumTrackingClickAction reads sourceName, navigation
 * and the adapter position from it.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverHorizontalBlockView;

public final class AlbumHorizontalViewHolder extends SectionItem.ItemViewHolder {
    public final AlbumCoverHorizontalBlockView coverView;
    public final TrackActionsController trackingBlock;

    final String sourceName;
    final PlaylistNavigator navigation;

    public AlbumHorizontalViewHolder(final BindingContext bindingContext, final View itemView, MainActivity activity, final String sourceName) {
        super(bindingContext, itemView);
        this.navigation = new PlaylistNavigator(activity.activityHolder);
        this.coverView = (AlbumCoverHorizontalBlockView) itemView.findViewById(R.id.album_cover_horizontal);

        this.sourceName = sourceName;
        this.trackingBlock = new TrackActionsController(bindingContext, itemView, activity);
    }
}

/*
 * Finds an AlbumCoverVerticalBlockView by id in the item view and pairs it with a
 * TrackActionsController built from the same binding context, item view and activity. Each bind
 * writes the playlist into both, passing null as the info's second argument and as the
 * controller's third argument.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class AlbumCoverVerticalViewHolder extends AbstractBlockViewHolder {
    private final AlbumCoverVerticalBlockView albumCover;
    private final TrackActionsController trackingBlock;

    public AlbumCoverVerticalViewHolder(final BindingContext bindingContext, final View itemView, MainActivity activity) {
        super(bindingContext, itemView);
        // The cast requires the album_cover_vertical_item view in the layout to be an
        // AlbumCoverVerticalBlockView.
        this.albumCover = (AlbumCoverVerticalBlockView) itemView.findViewById(R.id.album_cover_vertical_item);
        this.trackingBlock = new TrackActionsController(bindingContext, itemView, activity);
    }

    /**
     * Binds title, image and tracking block only. No subtitle is set, and currentUserObservable is
     * ignored, unlike AlbumCoverHorizontalViewHolder.
     */
    @Override
    public final void bind(final PlaylistInfo album, final ScreenAnalyticData screenAnalyticData, final lyb<User> currentUserObservable) {
        this.albumCover.setInfo(album.getTitle(), null, album.isSubscribed());
        this.albumCover.setImage(album);
        this.trackingBlock.showItem(album, screenAnalyticData, null);
    }
}

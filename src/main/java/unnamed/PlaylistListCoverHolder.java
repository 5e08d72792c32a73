/*
 * View holder for one playlist cover row. It inflates item_playlist_cover into the container,
 * keeps the root view as an AlbumCoverVerticalBlockView, and holds the activity that the row's
 * actions use for navigation, sharing and loading.
 */
package unnamed;

import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class PlaylistListCoverHolder extends BaseViewHolder2 {

    final AlbumCoverVerticalBlockView albumCover;
    final MainActivity activity;

    public PlaylistListCoverHolder(BindingContext bindingContext, ViewGroup itemsContainer,
                                MainActivity activity) {
        super(bindingContext, ViewUtils2.inflate(R.layout.item_playlist_cover, itemsContainer));
        this.activity = activity;
        this.albumCover = (AlbumCoverVerticalBlockView) itemView;
    }
}

package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;
import com.uma.plus.ui.redesign.HeaderBlockView;

/**
 * Block which shows artist's featured album cover
 */
public final class ArtistFeaturedAlbumBlock implements BlockView {

    @NonNull
    final HeaderBlockView header;
    @NonNull
    final AlbumCoverPresenter coverPresenter;
    @NonNull
    final AlbumCoverVerticalBlockView coverBlock;

    /**
     * Constructs new block
     * @param parentView - parent layout
     * @param activity - activity, to start actions upon
     */
    public ArtistFeaturedAlbumBlock(@NonNull final View parentView, @NonNull final MainActivity activity) {
        header = parentView.findViewById(R.id.artist_featured_album_header);
        coverBlock = parentView.findViewById(R.id.artist_featured_album_cover);
        // The presenter wraps the cover view, but no album is bound here. Callers bind one through
        // coverPresenter.
        coverPresenter = new AlbumCoverPresenter(coverBlock, activity);
    }

    @Override
    public final void setTitle(@NonNull final String title) {
        header.setHeader(title);
    }

}

/*
 * Shows one compilation as a vertical cover in a section list. The constructor wraps the
 * AlbumCoverVerticalBlockView in a PlaylistCoverPresenter. bindCompilation hands the presenter the
 * compilation together with this holder's binding context, the activity's activityHolder and the
 * FROM_COMPILATION source, so all display work is delegated to the presenter.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class CompilationAlbumViewHolder extends SectionItem.ItemViewHolder {
    private final BindingContext context;
    private final ActivityHolder<MainActivity> navigator;

    private final PlaylistCoverPresenter albumBlock;

    public CompilationAlbumViewHolder(final BindingContext context, final View itemView, final MainActivity activity) {
        super(context, itemView);
        this.context = context;
        final AlbumCoverVerticalBlockView albumBlock = (AlbumCoverVerticalBlockView) itemView.findViewById(R.id.album_cover_vertical);
        this.navigator = activity.activityHolder;
        this.albumBlock = new PlaylistCoverPresenter(albumBlock, activity);
    }

    public final void bindCompilation(final Playlist compilation) {
        this.albumBlock.bind(compilation, this.context, this.navigator, PlaylistCoverPresenter.Source.FROM_COMPILATION, null);
    }
}

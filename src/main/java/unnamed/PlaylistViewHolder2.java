/*
 * View holder for one playlist cover block. It finds the cover view and builds a
 * PlaylistCoverPresenter for it. It keeps the binding context, the activity holder and the
 * my-playlists flag, which PlaylistsAdapter.bindItem passes to the presenter.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class PlaylistViewHolder2 extends BaseViewHolder2 {
    final BindingContext parent;
    final PlaylistCoverPresenter coverPresenter;
    private final Consumer<Integer> onRemoved;
    /**
     * On bind, true selects MY_PLAYLISTS instead of FROM_PLAYLIST_LIST as the presenter source.
     */
    final boolean isMyPlaylists;
    final ActivityHolder<MainActivity> activityBus;

    public PlaylistViewHolder2(BindingContext parent, View view, MainActivity activity,
                               Consumer<Integer> onRemoved, boolean isMyPlaylists) {
        super(parent, view);
        AlbumCoverVerticalBlockView coverView = (AlbumCoverVerticalBlockView) view.findViewById(R
                .id.cover);
        this.onRemoved = onRemoved;
        this.isMyPlaylists = isMyPlaylists;
        this.parent = parent;
        this.activityBus = activity.activityHolder;
        coverPresenter = new PlaylistCoverPresenter(coverView, activity);
    }
}

/*
 * Holds the views and helpers for one album row: the vertical cover block found in the inflated
 * item view, the hosting activity, the binding context, and a cover presenter created once per
 * holder so the adapter can rebind it for each album.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class AlbumViewHolder extends BaseViewHolder2 {
    final MainActivity activity;
    final BindingContext listener;
    final AlbumCoverVerticalBlockView coverView;
    final boolean showPosition;
    final AlbumCoverPresenter albumCoverPresenter;

    public AlbumViewHolder(BindingContext context, View view, MainActivity activity, boolean showPosition) {
        super(context, view);
        this.activity = activity;
        this.listener = context;
        this.coverView = (AlbumCoverVerticalBlockView) view.findViewById(R.id.album_cover_vertical);
        this.showPosition = showPosition;
        this.albumCoverPresenter = new AlbumCoverPresenter(this.coverView, this.activity);
    }
}

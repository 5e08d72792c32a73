/*
 * Keeps the binding context and activity for an album cover row and builds one AlbumCoverPresenter
 * around the row's cover view, through which binding is done.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class AlbumCoverViewHolder extends BaseViewHolder2 {
    final BindingContext lifecycle;
    final MainActivity activity;
    final AlbumCoverPresenter coverPresenter;

    public AlbumCoverViewHolder(BindingContext lifecycle, View view, MainActivity activity) {
        super(lifecycle, view);
        this.lifecycle = lifecycle;
        this.activity = activity;
        // The row layout must hold album_cover_view as an AlbumCoverVerticalBlockView, or the cast
        // fails.
        coverPresenter = new AlbumCoverPresenter((AlbumCoverVerticalBlockView) view.findViewById(R.id.album_cover_view), activity);
    }
}

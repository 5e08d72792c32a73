/*
 * Draws a (ButtonType, Action) pair onto the header's track state image: visibility, icon state
 * and click action.
 */
package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

final class HeaderStateBinder implements Consumer {
    private final PlaylistHeaderBlock headerBlock;

    @Override
    public final void accept(Object o) {
        SafePair pair = (SafePair) o;
        // 4 and 0 are View.INVISIBLE and View.VISIBLE.
        int invisible = 4;
        // A null pair hides the image and removes its click listener.
        if (pair == null) {
            headerBlock.getTrackStateImageView().setVisibility(4);
            ViewUtils2.setOnClick((View) headerBlock.getTrackStateImageView(), (View.OnClickListener) null);
            return;
        }
        HeaderState.ButtonType first = (HeaderState.ButtonType) pair.first;
        headerBlock.getTrackStateImageView().setVisibility(first.shown ? 0 : invisible);
        // LOADING shows NOT_SYNCHRONIZED; BUTTON and CANCEL show ADD_TO_FAVORITES.
        headerBlock.getTrackStateImageView().setState(first.loader ? TrackItemStatus.NOT_SYNCHRONIZED : TrackItemStatus.ADD_TO_FAVORITES);
        ViewUtils2.setOnClick(headerBlock.getTrackStateImageView(), (Action) pair.second);
    }

    HeaderStateBinder(PlaylistHeaderBlock headerBlock) {
        this.headerBlock = headerBlock;
    }
}

/*
 * Applies a (mode, click task) pair to the header's track-state image. A null pair hides the image
 * and removes its click listener. Otherwise the mode decides visibility, NOT_SYNCHRONIZED is shown
 * for loader modes and ADD_TO_FAVORITES for the rest, and the pair's task becomes the click
 * action.
 */
package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

final class HeaderButtonRenderer implements Receiver {
    private final PlaylistHeaderBlock block;

    @Override
    public final void accept(Object o) {
        SafePair state = (SafePair) o;
        // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a hidden button keeps its layout space.
        int hidden = 4;
        if (state == null) {
            block.getTrackStateImageView().setVisibility(4);
            ClickUtils.setOnClick((View) block.getTrackStateImageView(), (View.OnClickListener) null);
            return;
        }
        HeaderButtonModel.Mode mode = (HeaderButtonModel.Mode) state.first;
        block.getTrackStateImageView().setVisibility(mode.shown ? 0 : hidden);
        block.getTrackStateImageView().setState(mode.loader ? TrackState.NOT_SYNCHRONIZED : TrackState.ADD_TO_FAVORITES);
        ClickUtils.setOnClick(block.getTrackStateImageView(), (Task) state.second);
    }

    HeaderButtonRenderer(PlaylistHeaderBlock block) {
        this.block = block;
    }
}

/*
 * Sets up the header's track-state image from a pair of ButtonType and click action. A null pair
 * hides the image and clears its click.
 */
package unnamed;

import android.view.View;

final class TrackStateBinder implements lyq {

    private final PlaylistHeaderViewHolder header;

    TrackStateBinder(PlaylistHeaderViewHolder header) {
        this.header = header;
    }

    @Override
    public final void bK(Object value) {
        SafePair pair = (SafePair) value;
        if (pair == null) {
            header.headerBlock.getTrackStateImageView().setVisibility(View.INVISIBLE);
            ViewUtils2.setOnClick(header.headerBlock.getTrackStateImageView(), (View.OnClickListener) null);
            return;
        }
        HeaderState.ButtonType loader = (HeaderState.ButtonType) pair.first;
        // INVISIBLE keeps the image's space in the header.
        header.headerBlock.getTrackStateImageView().setVisibility(
                loader.shown ? View.VISIBLE : View.INVISIBLE);

        // loader true shows NOT_SYNCHRONIZED and false shows ADD_TO_FAVORITES; the state is set
        // even while the image is hidden.
        header.headerBlock.getTrackStateImageView()
                .setState(loader.loader
                        ? TrackItemStatus.NOT_SYNCHRONIZED
                        : TrackItemStatus.ADD_TO_FAVORITES);

        ViewUtils2.setOnClick(header.headerBlock.getTrackStateImageView(), (lyp) pair.second);
    }
}

/*
 * Touch listener for a swipeable playlist row that forwards each touch event, with the row's
 * current adapter position, to the supplied listener and always consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class PlaylistTouchListener implements View.OnTouchListener {

    private final PlaylistSwipeHolder playlistHolder;
    private final lyr listener;

    PlaylistTouchListener(final PlaylistSwipeHolder playlistHolder, final lyr listener) {
        this.playlistHolder = playlistHolder;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(final View mmView, final MotionEvent event) {
        // The position is read on every event rather than stored, so a row that has moved reports
        // its new position.
        final int position = playlistHolder.getAdapterPosition();
        listener.accept(event, position);
        return true;
    }
}

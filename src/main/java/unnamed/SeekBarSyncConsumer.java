/*
 * Moves a seek bar and the owner's progress view to the same position. It then ends the user's
 * seek.
 */
package unnamed;

import android.widget.SeekBar;

final class SeekBarSyncConsumer implements Consumer {
    private final FullPlayerView fullPlayerView;
    private final SeekBar seekBar;

    @Override
    public final void accept(Object value) {
        seekBar.setProgress(((Integer)value).intValue());
        fullPlayerView.seekProgress.setProgress(((Integer)value).intValue());
        // Removing the touch listener and clearing userSeeking lets later progress updates move
        // the bar again.
        seekBar.setOnTouchListener(null);
        fullPlayerView.userSeeking = false;
    }

    SeekBarSyncConsumer(FullPlayerView fullPlayerView, SeekBar seekBar) {
        this.fullPlayerView = fullPlayerView;
        this.seekBar = seekBar;
    }
}

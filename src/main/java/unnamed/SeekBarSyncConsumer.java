package unnamed;

import android.widget.SeekBar;

final class SeekBarSyncConsumer implements Consumer {
    private final FullPlayerView.SeekBarListener listener;
    private final SeekBar seekBar;

    @Override
    public final void accept(Object value) {
        // Both progress bars get the same value. Then the touch listener is removed and the
        // seeking flag cleared, so updates are no longer treated as user drags.
        seekBar.setProgress(((Integer)value).intValue());
        listener.fullPlayerView.seekProgress.setProgress(((Integer)value).intValue());
        seekBar.setOnTouchListener(null);
        listener.fullPlayerView.userSeeking = false;
    }

    SeekBarSyncConsumer(FullPlayerView.SeekBarListener listener, SeekBar seekBar) {
        this.listener = listener;
        this.seekBar = seekBar;
    }
}

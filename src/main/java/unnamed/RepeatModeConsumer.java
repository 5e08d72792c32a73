/*
 * Selected means any repeat mode and activated means single-track repeat. The click is rebound
 * with the current mode so that onRepeatModeChanged moves to the next step of its cycle.
 */
package unnamed;

final class RepeatModeConsumer implements lyq {

    @Override
    public final void bK(Object o) {
        RepeatMode repeatMode = (RepeatMode) o;
        player.repeatButton.setSelected(repeatMode != RepeatMode.NO_REPEAT);
        player.repeatButton.setActivated(repeatMode == RepeatMode.REPEAT_SINGLE_TRACK);
        ViewUtils2.setOnClick(player.repeatButton, () -> player.onRepeatModeChanged(repeatMode));
    }

    private final FullPlayerView player;

    RepeatModeConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}

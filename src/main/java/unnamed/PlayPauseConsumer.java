/*
 * For each playing flag, marks the play/pause button selected while playing and rebinds its click
 * to onPlayPauseChanged with that flag. The next tap then toggles from the shown state.
 */
package unnamed;

final class PlayPauseConsumer implements lyq {
    
    @Override
    public final void bK(Object o) {
        Boolean playing = ((Boolean) o);
        player.playPauseButton.setSelected(playing);
        ViewUtils2.setOnClickWithInterval(player.playPauseButton, () -> player.onPlayPauseChanged(playing), 0L);
    }

    private final FullPlayerView player;

    PlayPauseConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}

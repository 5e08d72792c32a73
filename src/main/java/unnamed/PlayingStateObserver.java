/*
 * Mirrors the playing flag into the mini player. It sets the play button's activated state and the
 * click listener's isPlaying, which decides between pause and play.
 */
package unnamed;

final class PlayingStateObserver implements lyq {
    private final MiniPlayerHolder holder;

    @Override public final void bK(Object value) {
        MiniPlayerHolder target = holder;
        Boolean playing = (Boolean) value;
        target.clickListener.isPlaying = playing;
        target.playButton.setActivated(playing);
    }

    PlayingStateObserver(MiniPlayerHolder holder) {
        this.holder = holder;
    }
}

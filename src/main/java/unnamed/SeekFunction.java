/*
 * Performs the seek for BasePlayer.observeSeekPosition and returns the requested position. After
 * the seek it clears completed and publishes the position on seekPosition, so position streams
 * jump to it without waiting for the next poll.
 */
package unnamed;

final class SeekFunction implements Func1 {

    private final BasePlayer player;
    private final int position;

    SeekFunction(BasePlayer player, int position) {
        this.player = player;
        this.position = position;
    }

    @Override
    public final Object call(Object o) {
        if ((Boolean) player.completed.source.getValue()) {
            // After completion, stop playback before seeking
            player.player.setPlayWhenReady(false);
            player.playbackState.emit(1);
        }
        player.player.seekTo(position);
        player.completed.emit(false);
        player.seekPosition.emit(position);
        return position;
    }
}

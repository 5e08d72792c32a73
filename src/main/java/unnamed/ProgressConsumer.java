package unnamed;

/**
 * Passes duration (first) and position (second) to updateProgress unless the user is dragging the
 * seek bar. During a drag the ticks are dropped, not queued.
 */
final class ProgressConsumer implements lyq {
    
    @Override
    public final void bK(Object o) {
        SafePair pair = ((SafePair) o);
        if (!player.userSeeking) {
            player.updateProgress(
                    (Integer) pair.first,
                    (Integer) pair.second
            );
        }
    }

    private final FullPlayerView player;

    ProgressConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}

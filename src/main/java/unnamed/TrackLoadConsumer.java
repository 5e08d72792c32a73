/*
 * Starts the playback controller's action for the track list and track that PairFilterMapper let
 * through. It passes true, a SelectViewConsumer, an empty action, an EnableViewConsumer bound to
 * this view, and null.
 */
package unnamed;

final class TrackLoadConsumer implements lyq {
    
    @Override
    public final void bK(Object o) {
        FullPlayerView playerView = this.player;
        SafePair pair = ((SafePair) o);
        playerView.playbackController.startAction(
                ((TrackList<?>) pair.first),
                ((Track) pair.second),
                true,
                new SelectViewConsumer(playerView),
                Actions.empty(),
                new EnableViewConsumer(playerView),
                null
        );
    }

    private final FullPlayerView player;

    TrackLoadConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }

}

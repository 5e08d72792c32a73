package unnamed;

/**
 * While the player is not released, follows the loaded source: each source is resolved, prepared
 * on the player and reported LOADING, then the player's states follow; a stop on error reports
 * ERROR. A null source stops the player. Releasing releases the player.
 */
final class SourceStateMapper implements Func1 {

    private final BasePlayer player;

    SourceStateMapper(BasePlayer player) {
        this.player = player;
    }

    @Override
    public final Object call(Object o) {
        if ((Boolean) o) {
            player.player.release();
            return Observable.just(BasePlayer.PlayerState.STOPPED);
        }
        return player.source.A(source -> player.prepareSource(source).A(media -> {
            if (media == null) {
                player.player.stop();
                return Observable.just(BasePlayer.PlayerState.STOPPED);
            }
            player.player.prepare((MediaSource) media);
            return player.stopped.A(stopped -> (Boolean) stopped
                    ? Observable.just(BasePlayer.PlayerState.ERROR)
                    : player.playbackState.A(state -> player.mapPlaybackState((Integer) state)))
                    .startWith(BasePlayer.PlayerState.LOADING);
        }));
    }
}

/*
 * Maps each value of BasePlayer's should-play stream to a state. True restores full volume, sets
 * play-when-ready and yields PLAYING; false clears play-when-ready and yields PAUSED.
 */
package unnamed;

final class PlayPauseMapper implements Func1 {

    private final BasePlayer player;

    PlayPauseMapper(BasePlayer player) {
        this.player = player;
    }

    @Override
    public final Object call(Object o) {
        if ((Boolean) o) {
            player.player.setVolume(1f);
            player.player.setPlayWhenReady(true);
            return Observable.just(BasePlayer.PlayerState.PLAYING);
        } else {
            player.player.setPlayWhenReady(false);
            return Observable.just(BasePlayer.PlayerState.PAUSED);
        }
    }
}

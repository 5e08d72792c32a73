/*
 * Switch function for BasePlayer.bufferedPosition. On true it returns Observable.a with 500 ms on
 * the player thread, mapped to buffered positions with repeats dropped; on false it returns a
 * single 0.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class DelayedBufferedMapper implements Func1 {

    private final BasePlayer player;

    DelayedBufferedMapper(BasePlayer player) {
        this.player = player;
    }

    @Override
    public final Object call(Object o) {
        if ((Boolean) o) {
            return Observable.a(500L, TimeUnit.MILLISECONDS, player.playerThread)
                    .map(new BufferedPositionMapper(player))
                    .distinctUntilChanged();
        }
        return Observable.just(0);
    }
}

/*
 * Chooses the position stream for each player state. While buffering or playing it combines
 * Observable.a ticks at 300 ms, mapped through PositionMapper, with seek targets from seekPosition
 * and drops repeats; while paused it follows seeks; all other states yield 0.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class StatePositionMapper implements Func1 {

    private final BasePlayer player;

    StatePositionMapper(BasePlayer player) {
        this.player = player;
    }

    @Override
    public final Object call(Object o) {
        BasePlayer.PlayerState currentState = (BasePlayer.PlayerState) o;
        switch (currentState) {
            case BUFFERING:
            case PLAYING:
                return Observable.b(Observable.a(300L, TimeUnit.MILLISECONDS, player.playerThread)
                        .map(new PositionMapper(player)), player.seekPosition)
                        .distinctUntilChanged();
            case PAUSED:
                // The position is read once, when PAUSED is mapped, so the stream changes only on
                // a seek.
                return player.seekPosition.startWith((int) player.player.getPosition());
            case STOPPED:
            case COMPLETED:
            case ERROR:
            case LOADING:
                return Observable.just(0);
        }
        // All seven current states are handled above, so this line runs only if a constant is
        // added to PlayerState.
        Logger.warn("Unknown state " + currentState);
        return Observable.just(0);
    }
}

/*
 * Ignores its input and returns the player's current playback position narrowed to int;
 * StatePositionMapper ticks through it while buffering or playing.
 */
package unnamed;

final class PositionMapper implements Func1 {

    private final BasePlayer player;

    PositionMapper(BasePlayer player) {
        this.player = player;
    }

    @Override
    public final Object call(Object o) {
        return (int) player.player.getPosition();
    }
}

/*
 * Ignores its input and returns the player's current buffered position narrowed to int;
 * DelayedBufferedMapper maps each tick through it.
 */
package unnamed;

final class BufferedPositionMapper implements Func1 {

    private final BasePlayer player;

    BufferedPositionMapper(BasePlayer player) {
        this.player = player;
    }

    @Override
    public final Object call(Object o) {
        return (int) player.player.getBufferedPosition();
    }
}

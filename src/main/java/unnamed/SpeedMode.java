/*
 * Pairs each speed mode with its speed and pitch factors; NORMAL uses 1 and 1, FAST uses 1.4 and
 * 0.95.
 */
package unnamed;

public enum SpeedMode {
    NORMAL(1F, 1F), FAST(1.4F, 0.95F);

    public final float speed;
    public final float pitch;

    SpeedMode(final float speed, final float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}

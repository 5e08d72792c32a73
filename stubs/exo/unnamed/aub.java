// Stands in for ExoPlayer 2's PlaybackParameters: playback speed and pitch.
package unnamed;

public final class aub {

    public final float speed;
    public final float pitch;

    public aub(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}

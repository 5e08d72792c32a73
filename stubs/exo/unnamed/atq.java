// Stands in for ExoPlayer 2's ExoPlayerFactory: makes the stand-in player.
package unnamed;

public final class atq {

    private atq() {
    }

    public static MediaPlayer a(ato renderersFactory, bce trackSelector, atm loadControl) {
        return new MediaPlayer();
    }
}

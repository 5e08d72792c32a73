// Stands in for ExoPlayer 2's DefaultLoadControl; the stand-in player loads the whole source at once.
package unnamed;

public final class atm {

    public atm(bcq allocator) {
    }
}

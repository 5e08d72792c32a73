/*
 * Singleton mapper that wraps a pair's first element, a SavedTrack, in a PlaylistTrackAdapter and
 * ignores the second element.
 */
package unnamed;

final class TrackWrapper implements Mapper2 {
    static final Mapper2 INSTANCE = new TrackWrapper();

    @Override
    public final Object apply(Object o) {
        SafePair pair = (SafePair) o;
        return new PlaylistTrackAdapter((SavedTrack) pair.first);
    }

    private TrackWrapper() {
    }
}

/*
 * Shared mapper from a Track to its trackId; an input that is not a Track fails the cast.
 */
package unnamed;

final class TrackIdExtractor2 implements Mapper2 {
    static final Mapper2 INSTANCE = new TrackIdExtractor2();

    private TrackIdExtractor2() {
    }

    @Override
    public final Object apply(Object o) {
        return ((Track) o).trackId;
    }
}

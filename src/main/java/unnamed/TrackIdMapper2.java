/*
 * Singleton mapper that returns a Track's trackId; any other input fails the cast.
 */
package unnamed;

final class TrackIdMapper2 implements Mapper2 {

    static final Mapper2 INSTANCE = new TrackIdMapper2();

    private TrackIdMapper2() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((Track) obj).trackId;
    }
}

/*
 * Stateless mapper from a Track to its trackId, shared through one INSTANCE.
 */
package unnamed;

final class TrackIdMapper3 implements Mapper2 {
    static final Mapper2 INSTANCE = new TrackIdMapper3();

    @Override
    public final Object apply(Object param) {
        return ((Track) param).trackId;
    }

    private TrackIdMapper3() {
    }
}

/*
 * Shared mapper that only casts its input to TrackCacheState, failing for any other type.
 */
package unnamed;

final class ToTrackFunction implements Mapper2 {
    static final Mapper2 INSTANCE = new ToTrackFunction();

    private ToTrackFunction() {
    }

    @Override
    public final Object apply(Object o) {
        return (TrackCacheState) o;
    }
}

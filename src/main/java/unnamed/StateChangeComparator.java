/*
 * A shared lyy whose C yields true when two TrackCacheState values have different state fields,
 * compared with !=.
 */
package unnamed;

final class StateChangeComparator implements lyy {
    static final lyy INSTANCE = new StateChangeComparator();

    private StateChangeComparator() {
    }

    @Override
    public final Object C(Object arg0, Object arg1) {
        TrackCacheState state0 = (TrackCacheState) arg0;
        TrackCacheState state1 = (TrackCacheState) arg1;
        return Boolean.valueOf(state0.state != state1.state);
    }
}

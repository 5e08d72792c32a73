package unnamed;

/**
 * Combiner that keeps the second value, a TypedId, and drops the first.
 */
final class TrackMapper4 implements lyy {
    static final lyy INSTANCE;

    private TrackMapper4() {
    }

    @Override
    public final Object C(Object first, Object second) {
        return StartupNotifyFragment.identity((TypedId) second);
    }

    static {
        INSTANCE = new TrackMapper4();
    }
}

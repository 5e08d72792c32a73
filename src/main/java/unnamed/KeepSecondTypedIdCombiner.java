/*
 * Stateless combiner that ignores its first argument and returns the second, cast to TypedId; a
 * second argument of any other type throws ClassCastException.
 */
package unnamed;

final class KeepSecondTypedIdCombiner implements lyy {
    static final lyy INSTANCE;

    private KeepSecondTypedIdCombiner() {
    }

    @Override
    public final Object C(Object first, Object second) {
        return StartupNotifyFragment.identity((TypedId) second);
    }

    static {
        INSTANCE = new KeepSecondTypedIdCombiner();
    }
}

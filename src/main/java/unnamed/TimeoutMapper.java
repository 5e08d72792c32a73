/*
 * Maps every value to a fresh CoreComponent.oneMinuteTimeout(), the retry wait in applyTimeout.
 */
package unnamed;

final class TimeoutMapper implements lyx {
    static final lyx INSTANCE = new TimeoutMapper();

    private TimeoutMapper() {
    }

    @Override
    public final Object bJ(Object o) {
        return CoreComponent.oneMinuteTimeout();
    }
}

/*
 * Shared function that maps any input to a new 10-second timer; applyTimeout flatMaps each item
 * through it.
 */
package unnamed;

final class TimeoutFunction implements Function2 {
    static final Function2 instance = new TimeoutFunction();

    @Override
    public final Object apply(Object o) {
        return AnalyticsSender.timeoutDelay();
    }

    private TimeoutFunction() {
    }
}

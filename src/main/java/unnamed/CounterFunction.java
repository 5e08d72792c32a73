/*
 * Maps each incoming item, whatever its value, to the shared counter's value after adding one, so
 * the first signal gives 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

final class CounterFunction implements Function2 {
    private final AtomicInteger counter;

    @Override
    public final Object apply(Object o) {
        return AnalyticsService.incrementCounter(this.counter);
    }

    CounterFunction(AtomicInteger counter) {
        this.counter = counter;
    }
}

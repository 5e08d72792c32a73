/*
 * Ignores its input and returns ScrobbleManager.incrementCounter applied to the AtomicInteger
 * given at construction, so every call works on that one shared counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

final class CounterSupplier implements Function<Object, Integer> {
    private final AtomicInteger counter;

    CounterSupplier(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public final Integer apply(Object value) {
        return ScrobbleManager.incrementCounter(counter);
    }
}

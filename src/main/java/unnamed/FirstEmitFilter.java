/*
 * Passes true only on a rise from false to true. The last value is kept in the shared
 * AtomicBoolean, so true after false yields true, while a repeated true yields false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final class FirstEmitFilter implements Function {
    private final AtomicBoolean shownBefore;

    @Override
    public final Object apply(Object obj) {
        AtomicBoolean atomicBoolean = this.shownBefore;
        Boolean bool = (Boolean) obj;
        boolean z = !atomicBoolean.get() && bool.booleanValue();
        atomicBoolean.set(bool.booleanValue());
        return Boolean.valueOf(z);
    }

    FirstEmitFilter(AtomicBoolean atomicBoolean) {
        this.shownBefore = atomicBoolean;
    }
}

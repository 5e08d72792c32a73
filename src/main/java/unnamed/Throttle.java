/*
 * bJ turns each value into an emission that either comes at once or waits out the rest of
 * intervalMillis since the last stamped emission. ThrottleStampFirst and ThrottleStampDelayed,
 * attached with i, update lastEmitTime.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class Throttle<T> implements lyx {
    final AtomicLong lastEmitTime = new AtomicLong(0);
    private final long intervalMillis;
    private final lye scheduler;
    private final lyy<T, T, Boolean> equalityCheck;

    private T lastValue;

    public Throttle() {
        // The defaults are 100 ms, mgc.awe() and no equality check, so only timing decides.
        this.intervalMillis = 100;
        this.scheduler = mgc.awe();
        this.equalityCheck = null;
    }

    public Throttle(lye scheduler, lyy<T, T, Boolean> equalityCheck) {
        this.intervalMillis = 500;
        this.scheduler = scheduler;
        this.equalityCheck = equalityCheck;
    }

    // Значение откладывается до конца интервала с прошлой эмиссии, если оно не совпадает с предыдущим.
    @Override
    public final Object bJ(Object value) {
        boolean isEqual = false;
        if (equalityCheck != null && lastValue != null) {
            isEqual = equalityCheck.C(lastValue, (T) value);
        }
        lastValue = (T) value;
        // With a 500 ms interval and the last stamp 200 ms ago, this gives 300 ms. Once 500 ms or
        // more have passed, min caps the elapsed time and the result is 0.
        long timeToNextEmit = intervalMillis - Math.min(intervalMillis, System.currentTimeMillis() - lastEmitTime.get());
        // A value equal to the previous one is also sent without any delay.
        if (timeToNextEmit == 0 || isEqual) {
            return lyb.df(value).i(new ThrottleStampFirst(this));
        } else {
            return lyb.df(value)
                .c(timeToNextEmit, TimeUnit.MILLISECONDS, scheduler)
                .i(new ThrottleStampDelayed(this));
        }
    }
}

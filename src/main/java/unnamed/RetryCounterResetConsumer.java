/*
 * Callback that ignores its value and hands the captured AtomicInteger, by reference, to
 * BackgroundTasksService.resetRetryCounter.
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryCounterResetConsumer implements lyq {
    private final AtomicInteger counter;

    @Override
    public void bK(Object value) {
        BackgroundTasksService.resetRetryCounter(this.counter);
    }

    public RetryCounterResetConsumer(AtomicInteger counter) {
        this.counter = counter;
    }
}

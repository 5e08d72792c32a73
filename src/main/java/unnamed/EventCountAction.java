/*
 * For each count from CounterFunction, reschedules the background analytics sync once enough
 * events have built up or enough time has passed, then restarts both triggers. The time test runs
 * only when an event arrives.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

final class EventCountAction implements Consumer {
    private final AnalyticsService service;
    private final AtomicInteger counter;

    @Override
    public final void accept(Object o) {
        Integer eventsCount = (Integer) o;
        // reschedule sending after 50 new events or once the session timeout has passed
        if (eventsCount.intValue() >= 50L || SystemClock.elapsedRealtime() - service.lastResetTime > AnalyticsService.sessionTimeoutMillis) {
            service.lastResetTime = SystemClock.elapsedRealtime();
            counter.set(0);
            BackgroundSyncScheduler.scheduleAnalyticsSync();
        }

    }

    EventCountAction(AnalyticsService service, AtomicInteger counter) {
        this.service = service;
        this.counter = counter;
    }
}

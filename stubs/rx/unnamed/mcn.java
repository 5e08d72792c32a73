// Stands in for RxJava 1's SingleTimeout under its shrunk name: the source's result, or the fallback's once the time is up.
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public final class mcn<T> {
    /** The call site names the unit only; this many units are waited. */
    private static final long TIMEOUT = 5L;

    private final Action1<lyh<T>> source;
    private final TimeUnit unit;
    private final rx.Scheduler scheduler;
    private final Action1<lyh<T>> fallback;

    public mcn(Action1<lyh<T>> source, TimeUnit unit, rx.Scheduler scheduler, Action1<lyh<T>> fallback) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    public void call(lyh<T> child) {
        rx.Single<T> other = rx.Single.create(s -> fallback.call(new lyh<T>(s)));
        rx.Single.<T>create(s -> source.call(new lyh<T>(s)))
                .timeout(TIMEOUT, unit, other, scheduler)
                .subscribe(child::Y, child::as);
    }
}

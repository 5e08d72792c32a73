// Stands in for an RxJava 1 timed OnSubscribe under its shrunk name: the source's items until the timeout passes without one.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class mal<T> implements rx.Observable.OnSubscribe<T> {
    private final Observable<T> source;
    private final long timeout;
    private final TimeUnit unit;
    private final rx.Scheduler scheduler;

    public mal(Observable<T> source, long timeout, TimeUnit unit, rx.Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void call(rx.Subscriber<? super T> subscriber) {
        source.unwrap().timeout(timeout, unit, scheduler).unsafeSubscribe(subscriber);
    }
}

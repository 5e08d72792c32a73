// Stand-in for the roboswag library's ref-count-with-cache-time operator (shrunk name): a shared source kept connected a while after its last subscriber.
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Connects the source when the first subscriber comes and disconnects it only when no subscriber
 * has come back within the cache time after the last one left.
 */
public final class luq<T> implements rx.Observable.OnSubscribe<T> {

    private final ConnectableObservable<T> source;
    private final long cacheTime;
    private final TimeUnit cacheTimeUnit;
    private final Object lock = new Object();
    private int subscribersCount;
    private Subscription connection;
    private Subscription pendingDisconnect;

    @SuppressWarnings("unchecked")
    public luq(final Observable<T> source, final long cacheTime, final TimeUnit cacheTimeUnit) {
        this.source = (ConnectableObservable<T>) source.unwrap();
        this.cacheTime = cacheTime;
        this.cacheTimeUnit = cacheTimeUnit;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        final boolean connect;
        synchronized (lock) {
            subscribersCount++;
            if (pendingDisconnect != null) {
                pendingDisconnect.unsubscribe();
                pendingDisconnect = null;
            }
            connect = connection == null;
            if (connect) {
                connection = Subscriptions.empty();
            }
        }
        subscriber.add(Subscriptions.create(this::onSubscriberLeft));
        source.unsafeSubscribe(subscriber);
        if (connect) {
            source.connect(subscription -> {
                synchronized (lock) {
                    connection = subscription;
                }
            });
        }
    }

    private void onSubscriberLeft() {
        synchronized (lock) {
            subscribersCount--;
            if (subscribersCount > 0 || connection == null) {
                return;
            }
            pendingDisconnect = Schedulers.computation().createWorker();
            ((rx.Scheduler.Worker) pendingDisconnect).schedule(this::disconnectIfUnused, cacheTime, cacheTimeUnit);
        }
    }

    private void disconnectIfUnused() {
        synchronized (lock) {
            if (subscribersCount == 0 && connection != null) {
                connection.unsubscribe();
                connection = null;
            }
            if (pendingDisconnect != null) {
                pendingDisconnect.unsubscribe();
                pendingDisconnect = null;
            }
        }
    }
}

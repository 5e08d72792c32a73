// Stand-in for the roboswag library's lifecycle-bound subscriber under its shrunk name (m, a = untilDestroy).
package unnamed;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public interface ltt {

    /**
     * The subscriptions made through this owner; the owner unsubscribes them when it is destroyed.
     */
    CompositeSubscription getBindings();

    /**
     * Subscribes until the owner is destroyed; items and errors arrive on the main thread, and an
     * error not handled by the caller is logged.
     */
    default <T> lyj a(final Observable<T> observable, final Action1<? super T> onNext) {
        return bindUntilDestroy(observable, onNext, Logger::logError);
    }

    /** a for a Single: its value goes to onSuccess. */
    default <T> lyj a(final Single<T> single, final Action1<? super T> onSuccess) {
        return a(Observable.wrap(single.unwrap().toObservable()), onSuccess);
    }

    default <T> lyj m(final Observable<T> observable) {
        return a(observable, item -> { });
    }

    default <T> lyj bindUntilDestroy(final Observable<T> observable, final Action1<? super T> onNext,
                                     final Action1<Throwable> onError) {
        final rx.Subscription subscription = observable.unwrap()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
        getBindings().add(subscription);
        return lyj.of(subscription);
    }
}

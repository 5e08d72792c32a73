// Stand-in for the roboswag library's lifecycle-bound subscriber (LifecycleBindable) under its readable name.
package unnamed;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public interface BindingContext extends ltt {

    default <T> lyj subscribe(final Observable<T> observable, final Action1<? super T> onNext) {
        return a(observable, onNext);
    }

    default <T> lyj subscribe(final Observable<T> observable, final Action1<? super T> onNext, final Action1<Throwable> onError) {
        return bindUntilDestroy(observable, onNext, onError);
    }

    default <T> lyj subscribe(final Observable<T> observable, final Action1<? super T> onNext, final Action1<Throwable> onError,
                              final Action0 onCompleted) {
        return bindUntilDestroy(Observable.wrap(observable.unwrap().observeOn(AndroidSchedulers.mainThread()).doOnCompleted(onCompleted)), onNext, onError);
    }

    default lyj subscribe(final Completable completable, final Action0 onCompleted, final Action1<Throwable> onError) {
        return bindUntilDestroy(Observable.wrap(completable.unwrap().<Object>toObservable().observeOn(AndroidSchedulers.mainThread()).doOnCompleted(onCompleted)),
                item -> { }, onError);
    }

    default lyj subscribe(final Completable completable, final Action0 onCompleted) {
        return subscribe(completable, onCompleted, Logger::logError);
    }

    default <T> lyj subscribe(final Single<T> single, final Action1<? super T> onSuccess) {
        return subscribe(single, onSuccess, Logger::logError);
    }

    default <T> lyj subscribe(final Single<T> single, final Action1<? super T> onSuccess, final Action1<Throwable> onError) {
        return bindUntilDestroy(Observable.wrap(single.unwrap().toObservable()), onSuccess, onError);
    }

    default <T> lyj bind(final Observable<T> observable, final Action1<? super T> onNext) {
        return a(observable, onNext);
    }

    default <T> lyj bind(final Observable<T> observable, final Action1<? super T> onNext, final Action1<Throwable> onError) {
        return bindUntilDestroy(observable, onNext, onError);
    }

    default <T> lyj bind(final Single<T> single, final Action1<? super T> onSuccess, final Action1<Throwable> onError) {
        return subscribe(single, onSuccess, onError);
    }

    default lyj bind(final Completable completable, final Action0 onCompleted) {
        return subscribe(completable, onCompleted, Logger::logError);
    }

    default lyj bind(final Completable completable, final Action0 onCompleted, final Action1<Throwable> onError) {
        return subscribe(completable, onCompleted, onError);
    }

    default <T> lyj subscribeWith(final Observable<T> observable, final Action1<? super T> onNext) {
        return a(observable, onNext);
    }

    default lyj subscribeWith(final Completable completable) {
        return execute(completable);
    }

    default <T> lyj observe(final Observable<T> observable, final Action1<? super T> onNext) {
        return a(observable, onNext);
    }

    default lyj execute(final Completable completable) {
        return subscribe(completable, () -> { }, Logger::logError);
    }

    default lyj execute(final Completable completable, final Action0 onCompleted, final Action1<Throwable> onError) {
        return subscribe(completable, onCompleted, onError);
    }

    /**
     * Runs the completable to its end even after the owner is destroyed; errors are logged.
     */
    default lyj subscribeDetached(final Completable completable) {
        return lyj.of(completable.unwrap().subscribe(() -> { }, Logger::logError));
    }
}

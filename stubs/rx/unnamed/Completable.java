// Stands in for RxJava 1's Completable (readable name; lxw is the same type): hands each call on to rx.Completable.
package unnamed;

import java.util.concurrent.Callable;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public class Completable {
    final rx.Completable source;

    Completable(rx.Completable source) {
        this.source = source;
    }

    /** The RxJava completable behind this one. */
    public final rx.Completable unwrap() {
        return source;
    }

    public static lxw wrap(rx.Completable source) {
        return new lxw(source);
    }

    /** Completes when the observable does (the values are dropped). */
    public static lxw wrap(Observable<?> source) {
        return fromObservable(source);
    }

    public static lxw wrap(Completable source) {
        return source instanceof lxw ? (lxw) source : new lxw(source.source);
    }

    static rx.Completable rx(Completable c) {
        return c == null ? null : c.source;
    }

    /** Completable.Transformer: one completable into another. */
    public interface Transformer extends Function2<lxw, Completable> {
    }

    // ---- readable static factories ----

    public static lxw complete() {
        return wrap(rx.Completable.complete());
    }

    public static lxw error(Throwable error) {
        return wrap(rx.Completable.error(error));
    }

    public static lxw fromAction(Action0 action) {
        return wrap(rx.Completable.fromAction(action));
    }

    public static lxw fromCallable(Callable<?> callable) {
        return wrap(rx.Completable.fromCallable(callable));
    }

    public static lxw fromObservable(Observable<?> observable) {
        return wrap(rx.Completable.fromObservable(Observable.rx(observable)));
    }

    public static lxw fromSingle(Single<?> single) {
        return wrap(rx.Completable.fromSingle(Single.rx(single)));
    }

    public static lxw defer(Callable<? extends Completable> factory) {
        return wrap(rx.Completable.defer(() -> {
            try {
                return rx(factory.call());
            } catch (Exception e) {
                throw rx.exceptions.Exceptions.propagate(e);
            }
        }));
    }

    public static lxw merge(Completable... sources) {
        rx.Completable[] all = new rx.Completable[sources.length];
        for (int i = 0; i < sources.length; i++) {
            all[i] = rx(sources[i]);
        }
        return wrap(rx.Completable.merge(all));
    }

    /** Completes when the observable does (the values are dropped). */
    public static lxw merge(Observable<?> source) {
        // Unlike RxJava 1's Completable.merge of an observable of completables, a completable that
        // the source emits is never subscribed here. Only the source's own completion or error
        // decides the result.
        return fromObservable(source);
    }

    public static lxw concat(Completable... sources) {
        rx.Completable[] all = new rx.Completable[sources.length];
        for (int i = 0; i < sources.length; i++) {
            all[i] = rx(sources[i]);
        }
        return wrap(rx.Completable.concat(all));
    }

    // ---- shrunk static factories ----

    /** fromObservable */
    public static lxw n(Observable<?> observable) {
        return fromObservable(observable);
    }

    /** fromSingle */
    public static lxw e(Single<?> single) {
        return fromSingle(single);
    }

    /** concat */
    public static lxw e(Completable... sources) {
        return concat(sources);
    }




    /** fromAction */
    public static lxw i(Action0 action) {
        return fromAction(action);
    }

    /** defer */
    public static lxw a(Func0<? extends Completable> factory) {
        return wrap(rx.Completable.defer(() -> rx(factory.call())));
    }

    /** fromEmitter */
    public static lxw a(Action1<lxy> producer) {
        return wrap(rx.Completable.fromEmitter(e -> producer.call(new lxy(e))));
    }

    // ---- readable operators ----

    public final lxw andThen(Completable next) {
        return wrap(source.andThen(rx(next)));
    }

    public final <T> lyf<T> andThen(Single<T> next) {
        return Single.wrap(source.andThen(Single.rx(next)));
    }

    public final <T> lyb<T> andThen(Observable<T> next) {
        return Observable.wrap(source.andThen(Observable.rx(next)));
    }

    public final lxw observeOn(rx.Scheduler scheduler) {
        return wrap(source.observeOn(scheduler));
    }

    public final lxw subscribeOn(rx.Scheduler scheduler) {
        return wrap(source.subscribeOn(scheduler));
    }

    /** Runs the action on completion (with null) or on error (with the error). */
    public final lxw doOnEvent(Action1<? super Throwable> action) {
        return wrap(source.doOnCompleted(() -> action.call(null)).doOnError(action));
    }

    public final lxw doOnError(Action1<? super Throwable> action) {
        return wrap(source.doOnError(action));
    }

    public final lxw doOnCompleted(Action0 action) {
        return wrap(source.doOnCompleted(action));
    }

    public final lxw doOnSubscribe(Action1<? super rx.Subscription> action) {
        return wrap(source.doOnSubscribe(action));
    }

    public final <T> lyf<T> andThenSingle(Single<T> next) {
        return andThen(next);
    }

    /** Runs the other completable after this one. */
    public final lxw orElse(Completable next) {
        return andThen(next);
    }

    public final lxw doOnComplete(Action0 action) {
        return doOnCompleted(action);
    }

    public final lxw doAfterTerminate(Action0 action) {
        return wrap(source.doAfterTerminate(action));
    }

    /**
     * Unlike RxJava 2's doFinally, which also runs when the subscriber unsubscribes, this goes
     * through doAfterTerminate. So the action runs only after completion or error, and an early
     * unsubscribe skips it.
     */
    public final lxw doFinally(Action0 action) {
        return doAfterTerminate(action);
    }

    /** Completes in place of an error. */
    public final lxw ignore() {
        return onErrorComplete();
    }


    public final lxw onErrorComplete() {
        return wrap(source.onErrorComplete());
    }

    public final lxw onErrorResumeNext(Func1<? super Throwable, ? extends Completable> resume) {
        return wrap(source.onErrorResumeNext(Observable.rxc(resume)));
    }

    public final lxw compose(Func1<? super lxw, ? extends Completable> transformer) {
        return wrap(transformer.call(wrap(this)));
    }

    /** compose */
    public final lxw a(Func1<? super lxw, ? extends Completable> transformer) {
        return compose(transformer);
    }

    public final <T> lyb<T> toObservable() {
        return Observable.wrap(source.<T>toObservable());
    }

    public final <T> lyf<T> toSingleDefault(T value) {
        return Single.wrap(source.toSingleDefault(value));
    }

    public final lyj subscribe() {
        return lyj.of(source.subscribe());
    }

    public final lyj subscribe(Action0 onCompleted) {
        return lyj.of(source.subscribe(onCompleted));
    }

    public final lyj subscribe(Action0 onCompleted, Action1<? super Throwable> onError) {
        return lyj.of(source.subscribe(onCompleted, onError));
    }

    // ---- shrunk operators ----

    /** toObservable */
    public final <T> lyb<T> akV() {
        return toObservable();
    }

    /** delay */
    public final lxw e(long delay, java.util.concurrent.TimeUnit unit) {
        return wrap(source.delay(delay, unit));
    }

    /** subscribe */
    public final lyj a(Action0 onCompleted, Action1<? super Throwable> onError) {
        return subscribe(onCompleted, onError);
    }

    /** andThen(Observable) */
    public final <T> lyb<T> o(Observable<T> next) {
        return andThen(next);
    }

    /** andThen */
    public final lxw g(Completable next) {
        return andThen(next);
    }

    /** observeOn */
    public final lxw b(rx.Scheduler scheduler) {
        return observeOn(scheduler);
    }

    /** subscribeOn */
    public final lxw c(rx.Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    /** doOnError */
    public final lxw f(Action1<? super Throwable> action) {
        return doOnError(action);
    }

    /** andThen(Single) */
    public final <T> lyf<T> f(Single<T> next) {
        return andThen(next);
    }

    /** doOnSubscribe */
    public final lxw g(Action0 action) {
        return doOnSubscribe(subscription -> action.call());
    }

    /** doOnSubscribe */
    public final lxw g(Action1<? super rx.Subscription> action) {
        return doOnSubscribe(action);
    }

    /** doOnCompleted */
    public final lxw j(Action0 action) {
        return doOnCompleted(action);
    }

    /** doAfterTerminate */
    public final lxw k(Action0 action) {
        return doAfterTerminate(action);
    }

    /** doOnSubscribe */
    public final lxw m(Action0 action) {
        return doOnSubscribe(subscription -> action.call());
    }

    /** doOnUnsubscribe */
    public final lxw n(Action0 action) {
        return wrap(source.doOnUnsubscribe(action));
    }

    /** onErrorResumeNext */
    public final lxw m(Func1<? super Throwable, ? extends Completable> resume) {
        return onErrorResumeNext(resume);
    }

}

// Stands in for RxJava 1's Single (readable name; lyf is the same type): hands each call on to rx.Single.
package unnamed;

import java.util.concurrent.Callable;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

public class Single<T> {
    final rx.Single<T> source;

    /** The subscribe function: hands the result on to a subscriber (as the single's own onSubscribe). */
    public final Action1<lyh<T>> fOQ;

    Single(rx.Single<T> source) {
        this.source = source;
        this.fOQ = subscriber -> source.subscribe(subscriber::Y, subscriber::as);
    }

    /** The RxJava single behind this one. */
    public final rx.Single<T> unwrap() {
        return source;
    }

    public static <T> lyf<T> wrap(rx.Single<T> source) {
        return new lyf<>(source);
    }

    static <T> rx.Single<T> rx(Single<T> s) {
        return s == null ? null : s.source;
    }

    static <T, R> Func1<T, rx.Single<? extends R>> rxf(final Func1<? super T, ? extends Single<? extends R>> f) {
        return t -> rx(f.call(t));
    }

    /** Single.Transformer: one single into another. */
    public interface Transformer<T, R> extends Function2<Single<T>, Single<R>>, lyf.b<T, R> {
    }

    // ---- readable static factories ----

    public static <T> lyf<T> just(T value) {
        return wrap(rx.Single.just(value));
    }

    public static <T> lyf<T> error(Throwable error) {
        return wrap(rx.Single.<T>error(error));
    }

    public static <T> lyf<T> fromCallable(Callable<? extends T> callable) {
        return wrap(rx.Single.fromCallable(callable));
    }

    public static <T> lyf<T> fromEmitter(Action1<? super BillingResult<T>> producer) {
        // The producer is handed a BillingResult built around the emitter, whereas
        // rx.Single.fromEmitter hands its producer the SingleEmitter itself.
        return wrap(rx.Single.fromEmitter(e -> producer.call(new BillingResult<>(e))));
    }

    /** fromEmitter, as the billing requests call it */
    public static <T> lyf<T> fromCallable(Action1<? super BillingResult<T>> producer) {
        // This overload takes a producer action and forwards it to fromEmitter.
        // rx.Single.fromCallable instead takes a Callable and succeeds with the value that the
        // Callable returns.
        return fromEmitter(producer);
    }

    public static <T> lyf<T> defer(final Callable<? extends Single<? extends T>> factory) {
        return wrap(rx.Single.defer(() -> (rx.Single<T>) rx(factory.call())));
    }

    public static <T> lyb<T> toObservable(Single<T> single) {
        return Observable.wrap(single.source.toObservable());
    }

    public static <T1, T2, R> lyf<R> zip(Single<? extends T1> s1, Single<? extends T2> s2,
            Func2<? super T1, ? super T2, ? extends R> zipper) {
        return wrap(rx.Single.zip(rx(s1), rx(s2), zipper));
    }

    public static <T1, T2, T3, R> lyf<R> zip(Single<? extends T1> s1, Single<? extends T2> s2, Single<? extends T3> s3,
            Func3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return wrap(rx.Single.zip(rx(s1), rx(s2), rx(s3), zipper));
    }

    // ---- shrunk static factories ----

    /** just */
    public static <T> lyf<T> di(T value) {
        return just(value);
    }

    /** error */
    public static <T> lyf<T> aH(Throwable error) {
        return error(error);
    }

    /** fromCallable */
    public static <T> lyf<T> h(Callable<? extends T> callable) {
        return fromCallable(callable);
    }

    /** defer */
    public static <T> lyf<T> i(Callable<? extends Single<? extends T>> factory) {
        return defer(factory);
    }

    /** toObservable */
    public static <T> lyb<T> g(Single<T> single) {
        return toObservable(single);
    }

    /** zip */
    public static <T1, T2, R> lyf<R> a(Single<? extends T1> s1, Single<? extends T2> s2,
            Func2<? super T1, ? super T2, ? extends R> zipper) {
        return zip(s1, s2, zipper);
    }

    /** create: the producer gets a subscriber to call once */
    public static <T> lyf<T> a(Action1<? super lyh<T>> producer) {
        return wrap(rx.Single.create(subscriber -> producer.call(new lyh<T>(subscriber))));
    }

    /** create from a timeout subscribe function */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> lyf<T> a(mcn timeout) {
        return a((lyh<T> child) -> timeout.call(child));
    }

    /** fromEmitter */
    public static <T> lyf<T> k(Action1<? super BillingResult<T>> producer) {
        return fromEmitter(producer);
    }

    // ---- readable operators ----

    public final <R> lyf<R> map(Func1<? super T, ? extends R> mapper) {
        return wrap(source.map(mapper));
    }

    public final <R> lyf<R> flatMap(Func1<? super T, ? extends Single<? extends R>> mapper) {
        return wrap(source.flatMap(rxf(mapper)));
    }

    public final <R> lyb<R> flatMapObservable(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return Observable.wrap(source.flatMapObservable(Observable.rxf(mapper)));
    }

    public final lxw flatMapCompletable(Func1<? super T, ? extends Completable> mapper) {
        return Completable.wrap(source.flatMapCompletable(Observable.rxc(mapper)));
    }

    public final lyf<T> doOnSuccess(Action1<? super T> action) {
        return wrap(source.doOnSuccess(action));
    }

    public final lyf<T> doOnEach(Action1<rx.Notification<? extends T>> action) {
        return wrap(source.doOnEach(action));
    }

    public final lyf<T> doOnError(Action1<? super Throwable> action) {
        return wrap(source.doOnError(action::call));
    }

    public final lyf<T> doOnSubscribe(Action0 action) {
        return wrap(source.doOnSubscribe(action));
    }

    public final lyf<T> observeOn(rx.Scheduler scheduler) {
        return wrap(source.observeOn(scheduler));
    }

    public final lyf<T> subscribeOn(rx.Scheduler scheduler) {
        return wrap(source.subscribeOn(scheduler));
    }

    public final lyf<T> onErrorReturn(Func1<? super Throwable, ? extends T> resume) {
        return wrap(source.onErrorReturn(resume::call));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final lyf<T> onErrorResumeNext(Func1<? super Throwable, ? extends Single> resume) {
        return wrap(source.onErrorResumeNext(e -> (rx.Single<T>) rx(resume.call(e))));
    }

    /** The handler gets the errors as an lyb; each item it emits resubscribes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final lyf<T> retryWhen(Func1<? super lyb<? extends Throwable>, ? extends Observable> handler) {
        return wrap(source.retryWhen(errors -> Observable.rx(handler.call(Observable.wrap(errors)))));
    }

    public final <R> lyf<R> compose(Func1<? super Single<T>, ? extends Single<R>> transformer) {
        return lyf.of(transformer.call(this));
    }

    public final lyf<T> delay(long delay, java.util.concurrent.TimeUnit unit) {
        return wrap(source.delay(delay, unit));
    }

    public final lyf<T> doAfterTerminate(Action0 action) {
        return wrap(source.doAfterTerminate(action));
    }

    /** doFinally: the action runs after success or error. */
    public final lyf<T> doFinally(Action0 action) {
        return doAfterTerminate(action);
    }

    public final rx.singles.BlockingSingle<T> toBlocking() {
        return source.toBlocking();
    }

    public final lyb<T> toObservable() {
        return Observable.wrap(source.toObservable());
    }

    public final lxw toCompletable() {
        return Completable.wrap(source.toCompletable());
    }

    public final lyj subscribe(Action1<? super T> onSuccess, Action1<? super Throwable> onError) {
        return lyj.of(source.subscribe(onSuccess, onError::call));
    }

    public final lyj subscribe(rx.Subscriber<? super T> subscriber) {
        return lyj.of(source.subscribe(subscriber));
    }

    // ---- shrunk operators ----

    /** toObservable */
    public final lyb<T> akV() {
        return toObservable();
    }

    /** map */
    public final <R> lyf<R> G(Func1<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    /** flatMap */
    public final <R> lyf<R> D(Func1<? super T, ? extends Single<? extends R>> mapper) {
        return flatMap(mapper);
    }

    /** flatMapCompletable */
    public final lxw F(Func1<? super T, ? extends Completable> mapper) {
        return flatMapCompletable(mapper);
    }

    /** doOnSuccess */
    public final lyf<T> m(Action1<? super T> action) {
        return doOnSuccess(action);
    }

    /** subscribeOn */
    public final lyf<T> i(rx.Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    /** observeOn */
    public final lyf<T> h(rx.Scheduler scheduler) {
        return observeOn(scheduler);
    }

    /** flatMapObservable */
    public final <R> lyb<R> E(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return flatMapObservable(mapper);
    }

    /** onErrorReturn */
    public final lyf<T> H(Func1<? super Throwable, ? extends T> resume) {
        return onErrorReturn(resume);
    }

    /** onErrorResumeNext */
    @SuppressWarnings("rawtypes")
    public final lyf<T> I(Func1<? super Throwable, ? extends Single> resume) {
        return onErrorResumeNext(resume);
    }

    /** compose */
    public final <R> lyf<R> J(Func1<? super Single<T>, ? extends Single<R>> transformer) {
        return compose(transformer);
    }

    /** compose, with the transformer under its shrunk type (Single.Transformer = lyf.b) */
    public final <R> lyf<R> a(lyf.b<T, R> transformer) {
        return compose(transformer);
    }

    /** doOnSubscribe */
    public final lyf<T> p(Action0 action) {
        return doOnSubscribe(action);
    }

    /** doAfterTerminate */
    public final lyf<T> q(Action0 action) {
        return doAfterTerminate(action);
    }

    /** subscribe(onSuccess, onError) */
    public final lyj a(Action1<? super T> onSuccess, Action1<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    /** subscribe(single subscriber) */
    public final lyj a(rx.SingleSubscriber<? super T> subscriber) {
        return lyj.of(source.subscribe(subscriber));
    }

    /** subscribe(subscriber) */
    public final lyj a(rx.Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }
}

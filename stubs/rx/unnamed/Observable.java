// Stands in for RxJava 1's Observable (readable name; lyb is the same type): hands each call on to rx.Observable.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.functions.Func5;

public class Observable<T> {
    final rx.Observable<T> source;

    Observable(rx.Observable<T> source) {
        this.source = source;
    }

    /** The RxJava observable behind this one. */
    public final rx.Observable<T> unwrap() {
        return source;
    }

    public static <T> lyb<T> wrap(rx.Observable<T> source) {
        return new lyb<>(source);
    }

    public static <T> lyb<T> wrap(Observable<T> source) {
        return source instanceof lyb ? (lyb<T>) source : new lyb<>(source.source);
    }

    /** Observable.Transformer: one observable into another. */
    public interface Transformer<T, R> extends Function2<Observable<T>, Observable<R>> {
    }

    /** Observable.FlatMapper: a value into an observable. */
    public interface FlatMapper<T, R> extends Func1<T, Observable<R>> {
    }

    static <T> rx.Observable<T> rx(Observable<T> o) {
        return o == null ? null : o.source;
    }

    static <T, R> Func1<T, rx.Observable<? extends R>> rxf(final Func1<? super T, ? extends Observable<? extends R>> f) {
        return t -> rx(f.call(t));
    }

    static <T> Func1<T, rx.Completable> rxc(final Func1<? super T, ? extends Completable> f) {
        return t -> Completable.rx(f.call(t));
    }

    static <T, R> Func1<T, rx.Single<? extends R>> rxs(final Func1<? super T, ? extends Single<? extends R>> f) {
        return t -> Single.rx(f.call(t));
    }

    // ---- readable static factories ----

    public static <T> lyb<T> just(T value) {
        return wrap(rx.Observable.just(value));
    }

    @SafeVarargs
    public static <T> lyb<T> just(T first, T... rest) {
        Object[] all = new Object[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return wrap(rx.Observable.from((T[]) all));
    }

    public static <T> lyb<T> empty() {
        return wrap(rx.Observable.<T>empty());
    }

    public static <T> lyb<T> never() {
        return wrap(rx.Observable.<T>never());
    }

    public static <T> lyb<T> error(Throwable error) {
        return wrap(rx.Observable.<T>error(error));
    }

    public static <T> lyb<T> from(Iterable<? extends T> items) {
        return wrap(rx.Observable.from(items));
    }

    public static <T> lyb<T> from(T[] items) {
        return wrap(rx.Observable.from(items));
    }

    public static <T> lyb<T> fromIterable(Iterable<? extends T> items) {
        return from(items);
    }

    @SafeVarargs
    public static <T> lyb<T> fromArray(T... items) {
        return wrap(rx.Observable.from(items));
    }

    public static <T> lyb<T> fromCallable(Callable<? extends T> callable) {
        return wrap(rx.Observable.fromCallable(callable));
    }

    public static <T> lyb<T> defer(final Func0<? extends Observable<? extends T>> factory) {
        return wrap(rx.Observable.defer(() -> (rx.Observable<T>) rx(factory.call())));
    }

    public static <T> lyb<T> create(rx.Observable.OnSubscribe<T> onSubscribe) {
        return wrap(rx.Observable.create(onSubscribe));
    }

    public static <T> lyb<T> create(Action1<? super lxz<T>> emitter, Emitter.BackpressureMode backpressure) {
        return wrap(rx.Observable.create(e -> emitter.call(new lxz<>(e)), backpressure.mode));
    }

    public static lyb<Long> timer(long delay, TimeUnit unit) {
        return wrap(rx.Observable.timer(delay, unit));
    }

    public static lyb<Long> timer(long delay, TimeUnit unit, rx.Scheduler scheduler) {
        return wrap(rx.Observable.timer(delay, unit, scheduler));
    }

    public static lyb<Long> interval(long period, TimeUnit unit) {
        return wrap(rx.Observable.interval(period, unit));
    }

    public static lyb<Long> interval(long period, TimeUnit unit, rx.Scheduler scheduler) {
        return wrap(rx.Observable.interval(period, unit, scheduler));
    }

    public static lyb<Integer> range(int start, int count) {
        return wrap(rx.Observable.range(start, count));
    }

    public static <T> lyb<T> merge(Observable<? extends T> o1, Observable<? extends T> o2) {
        return wrap(rx.Observable.<T>merge(rx(o1), rx(o2)));
    }

    public static <T> lyb<T> merge(Observable<? extends T> o1, Observable<? extends T> o2, Observable<? extends T> o3) {
        return wrap(rx.Observable.<T>merge(rx(o1), rx(o2), rx(o3)));
    }

    /** merge of four */
    public static <T> lyb<T> a(Observable<? extends T> o1, Observable<? extends T> o2, Observable<? extends T> o3,
            Observable<? extends T> o4) {
        return wrap(rx.Observable.<T>merge(rx(o1), rx(o2), rx(o3), rx(o4)));
    }

    public static <T> lyb<T> concat(Observable<? extends T> o1, Observable<? extends T> o2) {
        return wrap(rx.Observable.<T>concat(rx(o1), rx(o2)));
    }

    public static <T> lyb<T> concat(Observable<? extends T> o1, Observable<? extends T> o2, Observable<? extends T> o3) {
        return wrap(rx.Observable.<T>concat(rx(o1), rx(o2), rx(o3)));
    }

    public static <T1, T2, R> lyb<R> combineLatest(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Func2<? super T1, ? super T2, ? extends R> combiner) {
        return wrap(rx.Observable.combineLatest(rx(o1), rx(o2), combiner));
    }

    public static <T1, T2, T3, R> lyb<R> combineLatest(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Observable<? extends T3> o3, Func3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return wrap(rx.Observable.combineLatest(rx(o1), rx(o2), rx(o3), combiner));
    }

    public static <T1, T2, T3, T4, R> lyb<R> combineLatest(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Observable<? extends T3> o3, Observable<? extends T4> o4,
            Func4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        return wrap(rx.Observable.combineLatest(rx(o1), rx(o2), rx(o3), rx(o4), combiner));
    }

    public static <T1, T2, T3, T4, T5, R> lyb<R> combineLatest(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Observable<? extends T3> o3, Observable<? extends T4> o4, Observable<? extends T5> o5,
            Func5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> combiner) {
        return wrap(rx.Observable.combineLatest(rx(o1), rx(o2), rx(o3), rx(o4), rx(o5), combiner));
    }

    public static <T1, T2, T3, T4, T5, T6, T7, R> lyb<R> combineLatest(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Observable<? extends T3> o3, Observable<? extends T4> o4, Observable<? extends T5> o5,
            Observable<? extends T6> o6, Observable<? extends T7> o7,
            rx.functions.Func7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? extends R> combiner) {
        return wrap(rx.Observable.combineLatest(rx(o1), rx(o2), rx(o3), rx(o4), rx(o5), rx(o6), rx(o7), combiner));
    }

    public static <T1, T2, R> lyb<R> zip(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Func2<? super T1, ? super T2, ? extends R> zipper) {
        return wrap(rx.Observable.zip(rx(o1), rx(o2), zipper));
    }

    public static <T1, T2, T3, R> lyb<R> zip(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Observable<? extends T3> o3, Func3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return wrap(rx.Observable.zip(rx(o1), rx(o2), rx(o3), zipper));
    }

    // ---- shrunk static factories ----

    /** just */
    public static <T> lyb<T> df(T value) {
        return just(value);
    }





    /** from(Iterable) */
    public static <T> lyb<T> l(Iterable<? extends T> items) {
        return from(items);
    }

    /** interval */
    public static lyb<Long> g(long period, TimeUnit unit) {
        return interval(period, unit);
    }

    /** interval */
    public static lyb<Long> h(long period, TimeUnit unit) {
        return interval(period, unit);
    }

    /** timer */
    public static lyb<Long> i(long delay, TimeUnit unit) {
        return timer(delay, unit);
    }

    /** interval on a scheduler */
    public static lyb<Long> a(long period, TimeUnit unit, rx.Scheduler scheduler) {
        return interval(period, unit, scheduler);
    }

    /** fromCallable */
    public static <T> lyb<T> g(Callable<? extends T> callable) {
        return fromCallable(callable);
    }

    /** defer */
    public static <T> lyb<T> b(Func0<? extends Observable<? extends T>> factory) {
        return defer(factory);
    }

    /** create */
    public static <T> lyb<T> b(rx.Observable.OnSubscribe<T> onSubscribe) {
        return create(onSubscribe);
    }

    /** create with an emitter */
    public static <T> lyb<T> a(Action1<? super lxz<T>> emitter, Emitter.BackpressureMode backpressure) {
        return create(emitter, backpressure);
    }

    /** merge of two */
    public static <T> lyb<T> a(Observable<? extends T> o1, Observable<? extends T> o2) {
        return merge(o1, o2);
    }

    /** merge */
    public static <T> lyb<T> b(Observable<? extends T> o1, Observable<? extends T> o2) {
        return merge(o1, o2);
    }

    /** concat */
    public static <T> lyb<T> c(Observable<? extends T> o1, Observable<? extends T> o2) {
        return concat(o1, o2);
    }

    /** combineLatest of a list */
    public static <R> lyb<R> a(java.util.List<?> sources, rx.functions.FuncN<? extends R> combiner) {
        java.util.List<rx.Observable<?>> all = new java.util.ArrayList<>();
        for (Object o : sources) {
            all.add(((Observable<?>) o).source);
        }
        return wrap(rx.Observable.combineLatest(all, combiner));
    }

    /** combineLatest */
    public static <T1, T2, R> lyb<R> a(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Func2<? super T1, ? super T2, ? extends R> combiner) {
        return combineLatest(o1, o2, combiner);
    }

    /** combineLatest */
    public static <T1, T2, T3, R> lyb<R> a(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Observable<? extends T3> o3, Func3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return combineLatest(o1, o2, o3, combiner);
    }

    /** combineLatest */
    public static <T1, T2, T3, T4, R> lyb<R> a(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Observable<? extends T3> o3, Observable<? extends T4> o4,
            Func4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        return combineLatest(o1, o2, o3, o4, combiner);
    }

    /** combineLatest */
    public static <T1, T2, T3, T4, T5, R> lyb<R> a(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Observable<? extends T3> o3, Observable<? extends T4> o4, Observable<? extends T5> o5,
            Func5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> combiner) {
        return combineLatest(o1, o2, o3, o4, o5, combiner);
    }

    /** zip */
    public static <T1, T2, R> lyb<R> b(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Func2<? super T1, ? super T2, ? extends R> zipper) {
        return zip(o1, o2, zipper);
    }

    /** zip */
    public static <T1, T2, T3, R> lyb<R> b(Observable<? extends T1> o1, Observable<? extends T2> o2,
            Observable<? extends T3> o3, Func3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return zip(o1, o2, o3, zipper);
    }

    // ---- readable operators ----

    public final <R> lyb<R> map(Func1<? super T, ? extends R> mapper) {
        return wrap(source.map(mapper));
    }

    public final <R> lyb<R> flatMap(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return wrap(source.flatMap(rxf(mapper)));
    }

    public final <R> lyb<R> switchMap(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return wrap(source.switchMap(rxf(mapper)));
    }

    public final <R> lyb<R> concatMap(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return wrap(source.concatMap(rxf(mapper)));
    }

    public final <R> lyb<R> flatMapSingle(Func1<? super T, ? extends Single<? extends R>> mapper) {
        return wrap(source.flatMapSingle(rxs(mapper)));
    }

    /**
     * Unlike RxJava 2's flatMapCompletable, which gives a Completable, this keeps RxJava 1's form.
     * It gives an observable that emits no items and terminates once the source and every mapped
     * completable are done, or with the first error.
     */
    public final lyb<T> flatMapCompletable(Func1<? super T, ? extends Completable> mapper) {
        return wrap(source.flatMapCompletable(rxc(mapper)));
    }

    public final lyb<T> filter(Func1<? super T, Boolean> predicate) {
        return wrap(source.filter(predicate));
    }

    public final lyb<T> where(Func1<? super T, Boolean> predicate) {
        return filter(predicate);
    }

    public final lyb<T> first() {
        return wrap(source.first());
    }

    public final lyf<T> firstOrError() {
        return Single.wrap(source.first().toSingle());
    }

    public final lyb<T> take(int count) {
        return wrap(source.take(count));
    }

    public final lyb<T> skip(int count) {
        return wrap(source.skip(count));
    }

    public final lyb<T> sample(long period, TimeUnit unit) {
        return wrap(source.sample(period, unit));
    }

    public final <R> lyb<R> cast(Class<R> type) {
        return wrap(source.cast(type));
    }

    public final <R> lyb<R> ofType(Class<R> type) {
        return wrap(source.ofType(type));
    }

    public final <R> lyb<R> switchMapSingle(Func1<? super T, ? extends Single<? extends R>> mapper) {
        return wrap(source.switchMap(t -> Single.rx(mapper.call(t)).toObservable()));
    }

    public final lyb<T> distinct() {
        return wrap(source.distinct());
    }

    public final lyb<T> distinctUntilChanged() {
        return wrap(source.distinctUntilChanged());
    }

    public final lyb<T> distinctUntilChanged(rx.functions.Func2<? super T, ? super T, Boolean> comparator) {
        return wrap(source.distinctUntilChanged(comparator));
    }

    public final lyb<T> startWith(T value) {
        return wrap(source.startWith(value));
    }

    public final lyb<T> concatWith(Observable<? extends T> other) {
        return wrap(source.concatWith(rx(other)));
    }

    public final lyb<T> mergeWith(Observable<? extends T> other) {
        return wrap(source.mergeWith(rx(other)));
    }

    public final lyb<T> observeOn(rx.Scheduler scheduler) {
        return wrap(source.observeOn(scheduler));
    }

    public final lyb<T> subscribeOn(rx.Scheduler scheduler) {
        return wrap(source.subscribeOn(scheduler));
    }

    public final lyb<T> delay(long delay, TimeUnit unit) {
        return wrap(source.delay(delay, unit));
    }

    public final lyb<T> delay(long delay, TimeUnit unit, rx.Scheduler scheduler) {
        return wrap(source.delay(delay, unit, scheduler));
    }

    public final lyb<T> debounce(long timeout, TimeUnit unit) {
        return wrap(source.debounce(timeout, unit));
    }

    public final lyb<T> doOnNext(Action1<? super T> action) {
        return wrap(source.doOnNext(action));
    }

    public final lyb<T> doOnError(Action1<? super Throwable> action) {
        return wrap(source.doOnError(action));
    }

    public final lyb<T> doOnCompleted(Action0 action) {
        return wrap(source.doOnCompleted(action));
    }

    public final lyb<T> doOnSubscribe(Action0 action) {
        return wrap(source.doOnSubscribe(action));
    }

    public final lyb<T> doOnUnsubscribe(Action0 action) {
        return wrap(source.doOnUnsubscribe(action));
    }

    public final lyb<T> doOnTerminate(Action0 action) {
        return wrap(source.doOnTerminate(action));
    }

    public final lyb<T> onErrorReturn(Func1<? super Throwable, ? extends T> resume) {
        return wrap(source.onErrorReturn(resume));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final lyb<T> onErrorResumeNext(Func1<? super Throwable, ? extends Observable> resume) {
        return wrap(source.onErrorResumeNext(e -> (rx.Observable<T>) rx(resume.call(e))));
    }

    public final lyb<T> retryWhen(Func1<? super lyb<? extends Throwable>, ? extends Observable> handler) {
        return wrap(source.retryWhen(errors -> rx(handler.call(wrap(errors)))));
    }

    public final lyb<T> repeatWhen(Func1<? super lyb<? extends Void>, ? extends Observable> handler) {
        return wrap(source.repeatWhen(done -> rx(handler.call(wrap(done)))));
    }

    public final <R> lyb<R> compose(Func1<? super Observable<T>, ? extends Observable<R>> transformer) {
        return wrap(transformer.call(this));
    }

    public final lyb<List<T>> toList() {
        return wrap(source.toList());
    }

    public final lyf<T> toSingle() {
        return Single.wrap(source.toSingle());
    }

    public final lxw toCompletable() {
        return Completable.wrap(source.toCompletable());
    }

    public final lyb<T> toObservable() {
        return wrap(source.asObservable());
    }

    public final lyb<T> hide() {
        return wrap(source.asObservable());
    }

    public final lyb<T> share() {
        return wrap(source.share());
    }

    public final mfm<T> replay(int bufferSize) {
        return new mfm<>(source.replay(bufferSize));
    }

    public final lyj subscribe() {
        return lyj.of(source.subscribe());
    }

    public final lyj subscribe(Action1<? super T> onNext) {
        return lyj.of(source.subscribe(onNext));
    }

    public final lyj subscribe(Action1<? super T> onNext, Action1<? super Throwable> onError) {
        return lyj.of(source.subscribe(onNext, onError::call));
    }

    public final lyj subscribe(Action1<? super T> onNext, Action1<? super Throwable> onError, Action0 onCompleted) {
        return lyj.of(source.subscribe(onNext, onError::call, onCompleted));
    }

    public final lyj subscribe(rx.Subscriber<? super T> subscriber) {
        return lyj.of(source.subscribe(subscriber));
    }

    public final lyj subscribe(rx.Observer<? super T> observer) {
        return lyj.of(source.subscribe(observer));
    }

    public final lyb<T> asObservable() {
        return wrap(source.asObservable());
    }

    public final <R> lyb<R> concatMapEager(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return wrap(source.concatMapEager(rxf(mapper)));
    }

    public final <R> lyb<R> flatMapIterable(Func1<? super T, ? extends Iterable<? extends R>> mapper) {
        return wrap(source.flatMapIterable(mapper));
    }

    public final lyb<T> takeUntil(Func1<? super T, Boolean> stopPredicate) {
        return wrap(source.takeUntil(stopPredicate));
    }

    public final lyb<T> takeUntil(Observable<?> other) {
        return wrap(source.takeUntil(rx(other)));
    }

    public final lyb<T> takeWhile(Func1<? super T, Boolean> predicate) {
        return wrap(source.takeWhile(predicate));
    }

    /**
     * The first item. As in a stream without backpressure, the source is asked for all its items,
     * so that a shared replay (TrackDownloadManager.isEnabled) goes on taking the source's later ones.
     */
    public final lyb<T> takeFirst() {
        return wrap(source.onBackpressureLatest().take(1));
    }

    /**
     * Unlike RxJava 2's firstElement, which gives a Maybe, this gives an observable of at most one
     * item. When the source is empty, it completes without an item.
     */
    public final lyb<T> firstElement() {
        return wrap(source.take(1));
    }

    public final lyb<T> ignoreElements() {
        return wrap(source.ignoreElements());
    }

    public final <R> lyb<R> scan(R initial, Func2<R, ? super T, R> accumulator) {
        return wrap(source.scan(initial, accumulator));
    }

    /**
     * Unlike RxJava 2's doFinally, which also runs on disposal, this maps to doAfterTerminate. So
     * the action runs only after the source completes or errors, not when the subscriber
     * unsubscribes first.
     */
    public final lyb<T> doFinally(Action0 action) {
        return wrap(source.doAfterTerminate(action));
    }

    public final lyb<T> doAfterTerminate(Action0 action) {
        return wrap(source.doAfterTerminate(action));
    }

    public final lyb<T> defaultIfEmpty(T value) {
        return wrap(source.defaultIfEmpty(value));
    }

    public final <T2, R> lyb<R> zipWith(Observable<? extends T2> other, Func2<? super T, ? super T2, ? extends R> zipper) {
        return wrap(source.zipWith(rx(other), zipper));
    }

    public final lyb<T> retry(Func2<Integer, Throwable, Boolean> predicate) {
        return wrap(source.retry(predicate));
    }

    public final mfm<T> replay(rx.Scheduler scheduler) {
        return new mfm<>(source.replay(scheduler));
    }

    public final lyb<T> unsubscribeOn(rx.Scheduler scheduler) {
        return wrap(source.unsubscribeOn(scheduler));
    }

    /** Observable.subscribe(subscriber, observable): subscribes the subscriber. */
    public static <T> lyj subscribe(rx.Subscriber<? super T> subscriber, Observable<T> observable) {
        return observable.subscribe(subscriber);
    }

    /** merge of an observable of observables */
    public static <T> lyb<T> merge(Observable<? extends Observable<? extends T>> sources) {
        return wrap(rx.Observable.merge(sources.source.map(Observable::rx)));
    }

    // ---- shrunk operators ----

    /** map */
    public final <R> lyb<R> w(Func1<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    /** cast */
    public final <R> lyb<R> ap(Class<R> type) {
        return cast(type);
    }

    /** switchMap */
    public final <R> lyb<R> A(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return switchMap(mapper);
    }

    /** filter */
    public final lyb<T> q(Func1<? super T, Boolean> predicate) {
        return filter(predicate);
    }


    /** distinct */
    public final lyb<T> auF() {
        return wrap(source.distinct());
    }



    /** ignoreElements */
    public final lyb<T> auI() {
        return wrap(source.ignoreElements());
    }

    /** onBackpressureLatest */
    public final lyb<T> auK() {
        return wrap(source.onBackpressureLatest());
    }

    /** serialize */
    public final lyb<T> auL() {
        return wrap(source.serialize());
    }


    /** take */
    public final lyb<T> kb(int count) {
        return take(count);
    }

    /** startWith */
    public final lyb<T> dh(T value) {
        return startWith(value);
    }
    /** subscribe(onNext, onError) */
    public final lyj a(Action1<? super T> onNext, Action1<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** subscribe(onNext, onError, onCompleted) */
    public final lyj a(Action1<? super T> onNext, Action1<? super Throwable> onError, Action0 onCompleted) {
        return subscribe(onNext, onError, onCompleted);
    }

    /** subscribe(onNext) */
    public final lyj b(Action1<? super T> onNext) {
        return subscribe(onNext);
    }

    /** subscribe(subscriber) */
    public final lyj a(rx.Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    /** subscribe(subscriber, observable) */
    public static <T> lyj a(rx.Subscriber<? super T> subscriber, Observable<T> observable) {
        return subscribe(subscriber, observable);
    }

    /** compose */
    public final <R> lyb<R> a(Func1<? super Observable<T>, ? extends Observable<R>> transformer) {
        return compose(transformer);
    }

    /** zipWith */
    public final <T2, R> lyb<R> a(Observable<? extends T2> other, Func2<? super T, ? super T2, ? extends R> zipper) {
        return zipWith(other, zipper);
    }

    /** retry(predicate) */
    public final lyb<T> c(Func2<Integer, Throwable, Boolean> predicate) {
        return retry(predicate);
    }

    /** debounce on a scheduler */
    public final lyb<T> b(long timeout, TimeUnit unit, rx.Scheduler scheduler) {
        return wrap(source.debounce(timeout, unit, scheduler));
    }

    /** delay on a scheduler */
    public final lyb<T> c(long delay, TimeUnit unit, rx.Scheduler scheduler) {
        return delay(delay, unit, scheduler);
    }

    /** observeOn */
    public final lyb<T> d(rx.Scheduler scheduler) {
        return observeOn(scheduler);
    }

    /** replay on a scheduler */
    public final mfm<T> e(rx.Scheduler scheduler) {
        return replay(scheduler);
    }

    /** subscribeOn */
    public final lyb<T> f(rx.Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    /** unsubscribeOn */
    public final lyb<T> g(rx.Scheduler scheduler) {
        return unsubscribeOn(scheduler);
    }

    /** delay */
    public final lyb<T> e(long delay, TimeUnit unit) {
        return delay(delay, unit);
    }

    /** sample */
    public final lyb<T> j(long period, TimeUnit unit) {
        return wrap(source.sample(period, unit));
    }

    /** throttleFirst */
    public final lyb<T> k(long window, TimeUnit unit) {
        return wrap(source.throttleFirst(window, unit));
    }

    /** throttleWithTimeout */
    public final lyb<T> l(long timeout, TimeUnit unit) {
        return wrap(source.throttleWithTimeout(timeout, unit));
    }

    /** sample (throttleLast); its one caller, TrackPositionLoader, saves the position at most once a period */
    public final lyb<T> m(long period, TimeUnit unit) {
        return wrap(source.sample(period, unit));
    }

    /** doOnError */
    public final lyb<T> h(Action1<? super Throwable> action) {
        return doOnError(action);
    }

    /** doOnNext */
    public final lyb<T> i(Action1<? super T> action) {
        return doOnNext(action);
    }

    /** doAfterTerminate */
    public final lyb<T> k(Action0 action) {
        return doAfterTerminate(action);
    }

    /** doOnCompleted */
    public final lyb<T> l(Action0 action) {
        return doOnCompleted(action);
    }

    /** doOnSubscribe */
    public final lyb<T> m(Action0 action) {
        return doOnSubscribe(action);
    }

    /** doOnUnsubscribe */
    public final lyb<T> n(Action0 action) {
        return doOnUnsubscribe(action);
    }

    /** concatMap */
    public final <R> lyb<R> o(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return concatMap(mapper);
    }

    /** concatWith */
    public final lyb<T> o(Observable<? extends T> other) {
        return concatWith(other);
    }

    /** first(predicate) */
    public final lyb<T> r(Func1<? super T, Boolean> predicate) {
        return wrap(source.first(predicate));
    }

    /** merge of an observable of observables */
    public static <T> lyb<T> r(Observable<? extends Observable<? extends T>> sources) {
        return merge(sources);
    }

    /** flatMap */
    public final <R> lyb<R> s(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return flatMap(mapper);
    }

    /** flatMapCompletable (the values are dropped) */
    public final lyb<T> t(Func1<? super T, ? extends Completable> mapper) {
        return wrap(source.flatMapCompletable(rxc(mapper)));
    }

    /** onErrorResumeNext(other) */
    public final lyb<T> t(Observable<? extends T> other) {
        return wrap(source.onErrorResumeNext(rx(other)));
    }

    /** takeUntil(other) */
    public final lyb<T> u(Observable<?> other) {
        return takeUntil(other);
    }

    /** flatMapSingle */
    public final <R> lyb<R> v(Func1<? super T, ? extends Single<? extends R>> mapper) {
        return flatMapSingle(mapper);
    }

    /** onErrorResumeNext */
    @SuppressWarnings("rawtypes")
    public final lyb<T> x(Func1<? super Throwable, ? extends Observable> resume) {
        return onErrorResumeNext(resume);
    }

    /** onErrorReturn */
    public final lyb<T> y(Func1<? super Throwable, ? extends T> resume) {
        return onErrorReturn(resume);
    }

    /** retryWhen */
    public final lyb<T> z(Func1<? super lyb<? extends Throwable>, ? extends Observable> handler) {
        return retryWhen(handler);
    }

    /** skip */
    public final lyb<T> ka(int count) {
        return skip(count);
    }

}

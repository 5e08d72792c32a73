package unnamed;

import rx.functions.Func2;

/**
 * Pairs each upstream item with the latest value of the other stream and emits the combiner's
 * result. Upstream items that come before the other stream's first value are dropped.
 */
final class ComposeWithLatest<T, U, R> implements Observable.Transformer<T, R> {
    private final Observable<? extends U> other;
    private final Func2<? super T, ? super U, ? extends R> combiner;

    ComposeWithLatest(Observable<? extends U> other, Func2<? super T, ? super U, ? extends R> combiner) {
        this.other = other;
        this.combiner = combiner;
    }

    @Override
    public Observable<R> apply(Observable<T> upstream) {
        return Observable.wrap(upstream.unwrap().withLatestFrom(other.unwrap(), combiner));
    }
}

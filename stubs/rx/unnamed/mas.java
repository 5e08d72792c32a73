// Stands in for an RxJava 1 operator under its shrunk name: each item goes through the mapper's observable, the latest one wins.
package unnamed;

public final class mas<T, R> implements Observable.Transformer<T, R> {
    private final rx.functions.Func1<? super T, ? extends Observable<? extends R>> mapper;

    public mas(rx.functions.Func1<? super T, ? extends Observable<? extends R>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public Observable<R> apply(Observable<T> upstream) {
        return upstream.switchMap(mapper);
    }
}

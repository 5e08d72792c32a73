// Stands in for RxJava 1's OperatorSingle under its shrunk name: the only item, or the default when there is none.
package unnamed;

public final class mbo<T> implements Observable.Transformer<T, T> {
    private final T defaultValue;

    public mbo(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Observable<T> apply(Observable<T> upstream) {
        return Observable.wrap(upstream.unwrap().lift(new rx.internal.operators.OperatorSingle<>(defaultValue)));
    }
}

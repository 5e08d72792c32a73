// Stands in for RxJava 1's Func1 and requery's Function under one readable name (apply).
package unnamed;

public interface Function<T, R> extends lyx<T, R>, io.requery.util.function.Function<T, R> {
    @Override
    R apply(T t);

    @Override
    default R bJ(T t) {
        return apply(t);
    }
}

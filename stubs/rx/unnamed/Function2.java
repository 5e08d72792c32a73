// Stands in for RxJava 1's Func1 under the readable name Function2 (apply).
package unnamed;

public interface Function2<T, R> extends lyx<T, R> {
    @Override
    R apply(T t);

    @Override
    default R bJ(T t) {
        return apply(t);
    }

    /** Another readable name of apply, as some callers spell it. */
    default R map(T t) {
        return apply(t);
    }
}

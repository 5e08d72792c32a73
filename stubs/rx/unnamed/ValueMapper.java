// Stands in for RxJava 1's Func1 under the readable name ValueMapper (apply).
package unnamed;

public interface ValueMapper<T, R> extends lyx<T, R> {
    @Override
    R apply(T t);

    @Override
    default R bJ(T t) {
        return apply(t);
    }
}

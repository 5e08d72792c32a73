// Stands in for RxJava 1's Func1 under the readable name RxFunction (apply).
package unnamed;

public interface RxFunction<T, R> extends lyx<T, R> {
    @Override
    R apply(T t);

    @Override
    default R bJ(T t) {
        return apply(t);
    }
}

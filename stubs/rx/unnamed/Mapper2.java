// Stands in for RxJava 1's Func1 under the readable name Mapper2 (apply).
package unnamed;

public interface Mapper2<T, R> extends lyx<T, R> {
    R apply(T t);

    @Override
    default R bJ(T t) {
        return apply(t);
    }
}

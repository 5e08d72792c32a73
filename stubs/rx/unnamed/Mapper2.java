// Stands in for RxJava 1's Func1 (also a Lightweight-Stream Function) under the readable name Mapper2 (apply).
package unnamed;

public interface Mapper2<T, R> extends lyx<T, R>, com.annimon.stream.function.Function<T, R> {
    @Override
    R apply(T t);

    @Override
    default R bJ(T t) {
        return apply(t);
    }
}

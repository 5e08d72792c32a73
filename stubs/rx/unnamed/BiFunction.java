// Stands in for RxJava 1's Func2 under the readable name BiFunction (apply).
package unnamed;

public interface BiFunction<T1, T2, R> extends lyy<T1, T2, R> {
    R apply(T1 t1, T2 t2);

    @Override
    default R C(T1 t1, T2 t2) {
        return apply(t1, t2);
    }
}

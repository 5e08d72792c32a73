// Stands in for RxJava 1's Func4 under the readable name Function4 (apply).
package unnamed;

public interface Function4<T1, T2, T3, T4, R> extends rx.functions.Func4<T1, T2, T3, T4, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4);

    @Override
    default R call(T1 t1, T2 t2, T3 t3, T4 t4) {
        return apply(t1, t2, t3, t4);
    }
}

// Stands in for RxJava 1's Func7 under the readable name Function7 (apply).
package unnamed;

public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> extends rx.functions.Func7<T1, T2, T3, T4, T5, T6, T7, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7);

    @Override
    default R call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7) {
        return apply(t1, t2, t3, t4, t5, t6, t7);
    }
}

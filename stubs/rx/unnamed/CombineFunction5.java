// Stands in for RxJava 1's Func5 under the readable name CombineFunction5 (combine).
package unnamed;

public interface CombineFunction5<T1, T2, T3, T4, T5, R> extends rx.functions.Func5<T1, T2, T3, T4, T5, R> {
    R combine(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);

    @Override
    default R call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) {
        return combine(t1, t2, t3, t4, t5);
    }
}

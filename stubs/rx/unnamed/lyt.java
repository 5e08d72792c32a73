// Stands in for RxJava 1's Action4 under its shrunk name (c = call).
package unnamed;

public interface lyt<T1, T2, T3, T4> extends rx.functions.Action4<T1, T2, T3, T4> {
    void c(T1 t1, T2 t2, T3 t3, T4 t4);

    @Override
    default void call(T1 t1, T2 t2, T3 t3, T4 t4) {
        c(t1, t2, t3, t4);
    }
}

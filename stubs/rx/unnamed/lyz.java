// Stands in for RxJava 1's Func3 under its shrunk name (d = call).
package unnamed;

public interface lyz<T1, T2, T3, R> extends rx.functions.Func3<T1, T2, T3, R> {
    R d(T1 t1, T2 t2, T3 t3);

    @Override
    default R call(T1 t1, T2 t2, T3 t3) {
        return d(t1, t2, t3);
    }
}

// Stands in for RxJava 1's Func2 under its shrunk name (C = call).
package unnamed;

public interface lyy<T1, T2, R> extends rx.functions.Func2<T1, T2, R> {
    R C(T1 t1, T2 t2);

    @Override
    default R call(T1 t1, T2 t2) {
        return C(t1, t2);
    }
}

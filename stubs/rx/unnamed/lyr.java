// Stands in for RxJava 1's Action2 under its shrunk name (D = call).
package unnamed;

public interface lyr<T1, T2> extends rx.functions.Action2<T1, T2> {
    void D(T1 t1, T2 t2);

    @Override
    default void call(T1 t1, T2 t2) {
        D(t1, t2);
    }

    /** The readable name of D. */
    default void accept(T1 t1, T2 t2) {
        D(t1, t2);
    }
}

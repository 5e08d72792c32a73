// Stands in for RxJava 1's Action3 under the readable name RxTriConsumer (accept), as RxBiConsumer does for Action2.
package unnamed;

public interface RxTriConsumer<T1, T2, T3> extends rx.functions.Action3<T1, T2, T3> {

    void accept(T1 t1, T2 t2, T3 t3);

    @Override
    default void call(T1 t1, T2 t2, T3 t3) {
        accept(t1, t2, t3);
    }
}

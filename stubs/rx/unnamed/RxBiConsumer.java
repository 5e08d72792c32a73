// Stands in for RxJava 1's Action2 under the readable name RxBiConsumer (accept).
package unnamed;

public interface RxBiConsumer<T1, T2> extends lyr<T1, T2> {
    @Override
    void accept(T1 t1, T2 t2);

    @Override
    default void D(T1 t1, T2 t2) {
        accept(t1, t2);
    }
}

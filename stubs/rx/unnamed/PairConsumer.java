// Stands in for RxJava 1's Action1 (also a Lightweight-Stream Consumer) under the readable name PairConsumer (accept).
package unnamed;

public interface PairConsumer<T> extends lyq<T>, com.annimon.stream.function.Consumer<T> {
    @Override
    void accept(T t);

    @Override
    default void bK(T t) {
        accept(t);
    }
}

// Stands in for RxJava 1's Action1 under the readable name PairConsumer (accept).
package unnamed;

public interface PairConsumer<T> extends lyq<T> {
    void accept(T t);

    @Override
    default void bK(T t) {
        accept(t);
    }
}

// Stands in for RxJava 1's Action1 under the readable name Receiver (accept).
package unnamed;

public interface Receiver<T> extends lyq<T> {
    @Override
    void accept(T t);

    @Override
    default void bK(T t) {
        accept(t);
    }
}

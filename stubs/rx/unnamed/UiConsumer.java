// Stands in for RxJava 1's Action1 under the readable name UiConsumer (accept).
package unnamed;

public interface UiConsumer<T> extends lyq<T> {
    @Override
    void accept(T t);

    @Override
    default void bK(T t) {
        accept(t);
    }
}

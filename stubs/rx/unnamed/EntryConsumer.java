// Stands in for RxJava 1's Action1 under the readable name EntryConsumer (accept).
package unnamed;

public interface EntryConsumer<T> extends lyq<T> {
    void accept(T t);

    @Override
    default void bK(T t) {
        accept(t);
    }
}

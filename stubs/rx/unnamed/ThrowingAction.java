// Stands in for RxJava 1's Action1 under the readable name ThrowingAction (accept).
package unnamed;

public interface ThrowingAction<T> extends lyq<T> {
    @Override
    void accept(T t);

    @Override
    default void bK(T t) {
        accept(t);
    }
}

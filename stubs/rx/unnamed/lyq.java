// Stands in for RxJava 1's Action1 under its shrunk name (bK = call).
package unnamed;

public interface lyq<T> extends rx.functions.Action1<T> {
    void bK(T t);

    @Override
    default void call(T t) {
        bK(t);
    }

    /** The readable name of bK. */
    default void accept(T t) {
        bK(t);
    }
}

/*
 * Wraps a new EmptySource in mgg; the private constructor leaves empty() as the only way in.
 */
package unnamed;

public final class EmptyRelay<T> extends mgg<T, T> {
    public static <T> EmptyRelay<T> empty() {
        return new EmptyRelay<>(EmptySource.<T>create());
    }

    private EmptyRelay(EmptySource<T> source) {
        super(source);
    }
}

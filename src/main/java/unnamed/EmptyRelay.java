package unnamed;

public final class EmptyRelay<T> extends mgg<T, T> {
    /**
     * Each call returns a new instance because the constructor is private.
     */
    public static <T> EmptyRelay<T> empty() {
        return new EmptyRelay<>(EmptySource.<T>awi());
    }

    private EmptyRelay(EmptySource<T> source) {
        super(source);
    }
}

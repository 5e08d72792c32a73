package unnamed;

/**
 * Ignores its input and always returns null.
 */
final class NullFunction implements Function2 {

    static final Function2 INSTANCE = new NullFunction();

    private NullFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return null;
    }
}

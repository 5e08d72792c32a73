/*
 * Holds a single shared function that ignores its input and always returns null.
 */
package unnamed;

final class NullResultFunction3 implements Function2 {
    static final Function2 INSTANCE;

    @Override
    public final Object apply(Object value) {
        return null;
    }

    static {
        INSTANCE = new NullResultFunction3();
    }

    private NullResultFunction3() {}
}

/*
 * Stateless function that ignores its argument and always returns null, shared through INSTANCE.
 */
package unnamed;

final class NullFunction implements Function2<Object, Object> {
    static final Function2<Object, Object> INSTANCE = new NullFunction();

    private NullFunction() {
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}

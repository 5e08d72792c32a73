/*
 * Shared stateless function that casts its input to Boolean and returns it unchanged.
 */
package unnamed;

final class BooleanUnwrapper implements lyx {
    static final lyx instance = new BooleanUnwrapper();

    private BooleanUnwrapper() {
    }

    @Override
    public final Object bJ(Object obj) {
        return (Boolean) obj;
    }
}

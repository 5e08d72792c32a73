/*
 * Implements lyx so that bJ ignores its argument and always returns true; INSTANCE is shared.
 */
package unnamed;

final class AlwaysTrueFunction implements lyx<Object, Boolean> {
    static final lyx<Object, Boolean> INSTANCE = new AlwaysTrueFunction();
    private AlwaysTrueFunction() {}

    // Object
    @Override
    public final Boolean bJ(Object o) {
        return true;
    }
}

/*
 * Returns its input cast to Boolean, so a non-Boolean value throws ClassCastException.
 */
package unnamed;

public final class BooleanUnboxer implements lyx {
    public static final lyx INSTANCE = new BooleanUnboxer();

    private BooleanUnboxer() {
    }

    @Override
    public Object bJ(Object o) {
        return (Boolean) o;
    }
}

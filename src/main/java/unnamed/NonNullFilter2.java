/*
 * bJ answers true for any non-null argument; NON_NULL is a shared instance.
 */
package unnamed;

public final class NonNullFilter2 implements lyx<Object, Boolean> {
    public static final NonNullFilter2 NON_NULL = new NonNullFilter2();

    @Override
    public final Boolean bJ(Object o) {
        return o != null;
    }
}

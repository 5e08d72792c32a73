/*
 * bJ ignores its argument and returns null; the private constructor makes NULL_MAPPER the only
 * instance.
 */
package unnamed;

final class NullFunction2 implements lyx {
    static final lyx NULL_MAPPER = new NullFunction2();

    @Override
    public final Object bJ(Object nullable) {
        return null;
    }

    private NullFunction2() {
    }
}

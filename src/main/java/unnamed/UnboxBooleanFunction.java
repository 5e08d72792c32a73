/*
 * Returns its Boolean argument unchanged; CheckAccessOrFallbackFunction maps the source through
 * it.
 */
package unnamed;

final class UnboxBooleanFunction implements lyx<Boolean, Boolean> {
    static final lyx<Boolean, Boolean> INSTANCE = new UnboxBooleanFunction();
    private UnboxBooleanFunction() {}

    @Override
    public final Boolean bJ(Boolean _unboxed) {
        return _unboxed;
    }
}

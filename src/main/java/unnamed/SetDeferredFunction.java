/*
 * Ignores its Boolean and returns the result of deferred.update(true), whatever value arrives.
 */
package unnamed;

final class SetDeferredFunction implements lyx<Boolean, lyb<?>> {
    private final Setting deferred;

    SetDeferredFunction(Setting _deferred) {
        this.deferred = _deferred;
    }

    // Boolean
    @Override
    public final lyb<?> bJ(Boolean _unused) {
        return deferred.update(true);
    }
}

package unnamed;

final class SetDeferredFunction implements lyx<Boolean, Object> {
    private final Setting deferred;

    SetDeferredFunction(Setting _deferred) {
        this.deferred = _deferred;
    }

    // Boolean
    @Override
    public final Object bJ(Boolean _unused) {
        // The input is ignored. The flag is always set to true, never false.
        return deferred.update(true);
    }
}

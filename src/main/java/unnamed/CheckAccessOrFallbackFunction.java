/*
 * Turns a Boolean into a lyb<Boolean>: either a fixed true, or a chain over the source that ends
 * in CombineFlagsFunction.
 */
package unnamed;

final class CheckAccessOrFallbackFunction implements lyx<Boolean, lyb<Boolean>> {
    private final lyb source;
    private final CollectionsRepository repository;
    private final Setting deferred;

    CheckAccessOrFallbackFunction(CollectionsRepository repository, lyb source, Setting deferred) {
        this.source = source;
        this.repository = repository;
        this.deferred = deferred;
    }

    // Boolean
    @Override
    public final lyb<Boolean> bJ(Boolean noFallback) {
        // A true flag returns lyb.df(true) and never reads source; false sends source through
        // UnboxBooleanFunction, then CombineFlagsFunction with the same repository and deferred,
        // then dh(false).
        return noFallback ? lyb.df(true) : (lyb<Boolean>) source.r(UnboxBooleanFunction.INSTANCE).A(new CombineFlagsFunction(repository, deferred)).dh(false);
    }
}

/*
 * Ignores its Boolean and builds a lyb from the repository's view-model and state-item caches,
 * each taken with ka(1), then updates the deferred setting and yields true.
 */
package unnamed;

final class CombineFlagsFunction implements lyx<Boolean, lyb<Boolean>> {
    private final CollectionsRepository repository;
    private final Setting deferred;

    CombineFlagsFunction(CollectionsRepository repository, Setting _deferred) {
        this.repository = repository;
        this.deferred = _deferred;
    }

    // Boolean
    @Override
    public final lyb<Boolean> bJ(Boolean flag) {
        // AlwaysTrueBiFunction discards both cached values, so only their arrival matters;
        // SetDeferredFunction calls deferred.update(true) and ReturnTrueFunction2 maps the outcome
        // to true.
        return lyb.a(repository.viewModelsCache.ka(1), repository.stateItemsCache.ka(1), AlwaysTrueBiFunction.INSTANCE)
                .A(new SetDeferredFunction(deferred))
                .w(ReturnTrueFunction2.INSTANCE);
    }
}

package unnamed;

final class ConfirmAccessFunction implements lyx<ConfigFlag, lyb<Boolean>> {
    private final lyb<Boolean> source;
    private final CollectionsRepository repository;

    ConfirmAccessFunction(CollectionsRepository repository, lyb<Boolean> source) {
        this.repository = repository;
        this.source = source;
    }

    // ConfigFlag
    @Override
    public final lyb<Boolean> bJ(ConfigFlag deferred) {
        // Each flag value goes to CheckAccessOrFallbackFunction with the same repository, source
        // and flag.
        return deferred.flagObservable.A(new CheckAccessOrFallbackFunction(repository, source, deferred));
    }
}

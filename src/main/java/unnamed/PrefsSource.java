/*
 * Combines the repository's feature flag and remaining time into SafePair values, emitting a new
 * pair whenever either one changes once both have emitted.
 */
package unnamed;

final class PrefsSource implements Function {
    private final PaymentOptionRepository settings;

    @Override
    public final Object apply(Object obj) {
        PaymentOptionRepository repository = this.settings;
        return Observable.combineLatest(repository.featureEnabled, repository.remainingTime, SafePair::new);
    }

    PrefsSource(PaymentOptionRepository repository) {
        this.settings = repository;
    }
}

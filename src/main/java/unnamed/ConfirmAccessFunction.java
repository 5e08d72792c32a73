/*
 * Given a Setting, chains the access check onto its changes stream with A: each change goes to a
 * CheckAccessOrFallbackFunction holding the repository, source and that same Setting.
 */
package unnamed;

final class ConfirmAccessFunction implements lyx<Setting, lyb<Boolean>> {
    private final lyb<Boolean> source;
    private final CollectionsRepository repository;

    ConfirmAccessFunction(CollectionsRepository repository, lyb<Boolean> source) {
        this.repository = repository;
        this.source = source;
    }

    // ConfigFlag
    @Override
    public final lyb<Boolean> bJ(Setting deferred) {
        return deferred.changes.A(new CheckAccessOrFallbackFunction(repository, source, deferred));
    }
}

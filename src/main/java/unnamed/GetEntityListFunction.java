/*
 * Ignores its input and returns the repository's favoriteIds Observable, read from the field on
 * each call rather than at construction.
 */
package unnamed;

final class GetEntityListFunction implements lyx<Object, Observable<String>> {
    private final CollectionsRepository repository;

    GetEntityListFunction(CollectionsRepository _repository) {
        this.repository = _repository;
    }

    @Override
    public final Observable<String> bJ(Object _unused) {
        return repository.favoriteIds;
    }
}

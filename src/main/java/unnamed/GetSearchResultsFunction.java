/*
 * Discards its argument and returns repository.favoriteIds, read at call time, so a reassigned
 * field is picked up.
 */
package unnamed;

final class GetSearchResultsFunction implements lyx<Object, Observable<String>> {
    private final CollectionsRepository repository;

    GetSearchResultsFunction(CollectionsRepository repo) {
        this.repository = repo;
    }

    @Override
    public final Observable<String> bJ(Object _unused) {
        return repository.favoriteIds;
    }
}

/*
 * Maps any input to repository.favoriteIds, the same field GetEntityListFunction and
 * GetSearchResultsFunction return; the argument is never read.
 */
package unnamed;

final class GetPlaylistFunction implements lyx<Object, Observable<String>> {
    private final CollectionsRepository repository;

    GetPlaylistFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // Object
    @Override
    public final Observable<String> bJ(Object o) {
        return repository.favoriteIds;
    }
}

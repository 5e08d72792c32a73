/*
 * Loads artist thumbnails for the live favorites of a collection: items that are deleted or have
 * id "0" are dropped, each remaining item goes through LoadThumbnailsSingleFunction, results are
 * cast to PlaylistInfo and gathered with toList.
 */
package unnamed;

final class FavoritesThumbnailsLoader implements lyx<ObservableCollection<FavoritesViewModel>, Object> {
    private final CollectionsRepository repository;

    FavoritesThumbnailsLoader(CollectionsRepository _repository) {
        this.repository = _repository;
    }

    @Override
    public final Object bJ(ObservableCollection<FavoritesViewModel> _collection) {
        return lyb.l(_collection.getItems())
                .q(IsNotZeroIdFunction.INSTANCE) // not zero
                .v((lyx) new LoadThumbnailsSingleFunction(repository)) // load thumbs
                .ap(PlaylistInfo.class)
                .toList();
    }
}

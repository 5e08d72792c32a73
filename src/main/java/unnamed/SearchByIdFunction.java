/*
 * Streams a collection's favorites, keeps those not deleted whose id equals query, and loads their
 * thumbnails through LoadThumbnailsFunction, casting each to PlaylistInfo; unlike
 * FavoritesThumbnailsLoader it uses A and returns the stream rather than a list.
 */
package unnamed;

public final class SearchByIdFunction implements lyx<ObservableCollection<FavoritesViewModel>, lyb<PlaylistInfo>> {
    private final CollectionsRepository repository;
    private final String query;

    public SearchByIdFunction(CollectionsRepository repository, String query) {
        this.repository = repository;
        this.query = query;
    }

    // ObservableCollection<FavoritesViewModel>
    @Override
    public final lyb<PlaylistInfo> bJ(ObservableCollection<FavoritesViewModel> list) {
        return lyb.l(list.getItems())
                .q(new FilterByFileIdFunction(query)) // filter by id
                .A(new LoadThumbnailsFunction(repository)) // load thumbnails
                .ap(PlaylistInfo.class)
                ;
    }
}

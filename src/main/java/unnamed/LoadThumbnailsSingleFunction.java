/*
 * Same lookup as LoadThumbnailsFunction but with ReturnNullSingleOnErrorFunction and
 * SetThumbsOnceFunction, followed by first() and toSingle(); FavoritesThumbnailsLoader calls it
 * for each kept favorite.
 */
package unnamed;

final class LoadThumbnailsSingleFunction implements lyx<FavoritesViewModel, Object> {
    private final CollectionsRepository repository;

    LoadThumbnailsSingleFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // FavoritesViewModel
    @Override
    public final Object bJ(final FavoritesViewModel mediaItem) {
        return repository.findArtists(
                mediaItem.getId())
                .x(ReturnNullSingleOnErrorFunction.INSTANCE)
                .w(new SetThumbsOnceFunction(mediaItem))
                .first()
                .toSingle();
    }
}

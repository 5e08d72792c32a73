/*
 * Looks up artists for a favorite's id, passes the lookup through x with ReturnNullSingleFunction,
 * then through w with SetThumbsFunction, which stores each list it gets in the item's thumbs and
 * returns the item.
 */
package unnamed;

final class LoadThumbnailsFunction implements lyx<FavoritesViewModel, Observable<?>> {
    private final CollectionsRepository repository;

    LoadThumbnailsFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // FavoritesViewModel
    @Override
    public final Observable<?> bJ(FavoritesViewModel mediaItem) {
        return repository.findArtists(
                mediaItem.getId())
                .x(ReturnNullSingleFunction.INSTANCE)
                .w(new SetThumbsFunction(mediaItem)
                );
    }
}

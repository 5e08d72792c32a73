/*
 * Predicate keeping favorites that are not deleted and whose id is not the string "0";
 * FavoritesThumbnailsLoader applies it before loading thumbnails.
 */
package unnamed;

final class IsNotZeroIdFunction implements lyx<FavoritesViewModel, Boolean> {
    static final lyx<FavoritesViewModel, Boolean> INSTANCE = new IsNotZeroIdFunction();

    private IsNotZeroIdFunction() {}

    // FavoritesViewModel
    @Override
    public final Boolean bJ(FavoritesViewModel fileItem) {
        return !fileItem.isDeleted() && !fileItem.getId().equals("0");
    }
}

/*
 * Predicate matching a favorite that is not deleted and whose id equals the stored id; the
 * isDeleted check runs first.
 */
package unnamed;

final class FilterByFileIdFunction implements lyx<FavoritesViewModel, Boolean> {
    private final String favoriteId;

    FilterByFileIdFunction(String _favoriteId) {
        this.favoriteId = _favoriteId;
    }


    // FavoritesViewModel
    @Override
    public final Boolean bJ(FavoritesViewModel _file) {
        return !_file.isDeleted() && _file.getId().equals(favoriteId);
    }
}

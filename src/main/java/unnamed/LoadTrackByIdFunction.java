/*
 * Looks up a favorite by id through repository.findFavorite; a null id skips the lookup and
 * returns lyb.df(null) instead.
 */
package unnamed;

final class LoadTrackByIdFunction implements lyx<String, Object> {
    private final CollectionsRepository repository;

    LoadTrackByIdFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // String
    @Override
    public final Object bJ(final String favoriteId) {
        return favoriteId != null ? repository.findFavorite(favoriteId) : lyb.df(null);
    }
}

/*
 * When isAvail is true, looks the request up with repository.getItem and keeps the result only if
 * its track has availableInFavorites set; when false, returns lyb.df(null).
 */
package unnamed;

public final class FavoriteIfAvailableFunction implements lyx<Boolean, Object> {
    private final CollectionsRepository repository;
    private final TrackContainer request;

    public FavoriteIfAvailableFunction(CollectionsRepository repository, TrackContainer request) {
        this.repository = repository;
        this.request = request;
    }

    // Boolean
    @Override
    public final Object bJ(Boolean isAvail) {
        // The ternary unboxes isAvail, so the Boolean must not be null.
        return isAvail ? repository.getItem(request).w(FilterAvailableFavoriteFunction.INSTANCE) : lyb.df(null);
    }
}

/*
 * Passes a view model through only when it is non-null and its track has availableInFavorites set;
 * otherwise returns null, and a null input is never dereferenced.
 */
package unnamed;

final class FilterAvailableFavoriteFunction implements lyx<SavedTrackViewModel, SavedTrackViewModel> {
    static final lyx<SavedTrackViewModel, SavedTrackViewModel> INSTANCE = new FilterAvailableFavoriteFunction();

    private FilterAvailableFavoriteFunction() {}

    // SavedTrackViewModel
    @Override
    public final SavedTrackViewModel bJ(SavedTrackViewModel model) {
        return model != null && model.getTrack().availableInFavorites ? model : null;
    }
}

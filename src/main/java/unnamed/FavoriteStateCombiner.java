/*
 * Reduces three flags into one favorite state, with the saved-music flag deciding whether the
 * removing flag counts.
 */
package unnamed;

public final class FavoriteStateCombiner implements Function3<Boolean, Boolean, Boolean, FavoriteTracksRepository.FavoriteState> {
    private final boolean savedMusicSupported;

    public FavoriteStateCombiner(boolean savedMusicSupported) {
        this.savedMusicSupported = savedMusicSupported;
    }

    @Override
    public FavoriteTracksRepository.FavoriteState apply(Boolean isFavorite, Boolean isRemoving, Boolean isAddingToSavedMusic) {
        // Checks run in priority order. For example, isFavorite=false with isRemoving=true gives
        // REMOVING only when savedMusicSupported is true; otherwise the adding flag decides.
        if (isFavorite || savedMusicSupported && isRemoving) {
            return FavoriteTracksRepository.FavoriteState.REMOVING;
        } else if (isAddingToSavedMusic) {
            return FavoriteTracksRepository.FavoriteState.ADDING_TO_SAVED_MUSIC;
        } else {
            return FavoriteTracksRepository.FavoriteState.NORMAL;
        }
    }
}

package unnamed;

final class FilterAvailableFavoriteFunction implements lyx<AudioTrackModel, AudioTrackModel> {
    static final lyx<AudioTrackModel, AudioTrackModel> INSTANCE = new FilterAvailableFavoriteFunction();

    private FilterAvailableFavoriteFunction() {}

    // AudioTrackModel
    @Override
    public final AudioTrackModel bJ(AudioTrackModel model) {
        // Both a null model and one not available in favorites give null.
        return model != null && model.getTrack().availableInFavorites ? model : null;
    }
}

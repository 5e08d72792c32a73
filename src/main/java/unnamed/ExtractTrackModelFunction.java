package unnamed;

final class ExtractTrackModelFunction implements uu<SavedTrackViewModel, SavedTrack> {
    static final uu<SavedTrackViewModel, SavedTrack> INSTANCE = new ExtractTrackModelFunction();

    private ExtractTrackModelFunction() {}

    @Override
    public final SavedTrack apply(SavedTrackViewModel _model) {
        // The cast throws ClassCastException when dbModel is not a SavedTrack.
        return (SavedTrack) _model.dbModel;
    }
}

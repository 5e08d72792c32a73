package unnamed;

final class ExtractTrackModelFunction implements uu<AudioTrackModel, SavedTrack> {
    static final uu<AudioTrackModel, SavedTrack> INSTANCE = new ExtractTrackModelFunction();

    private ExtractTrackModelFunction() {}

    @Override
    public final SavedTrack apply(AudioTrackModel _model) {
        // The cast throws ClassCastException when dbModel is not a SavedTrack.
        return (SavedTrack) _model.dbModel;
    }
}

/*
 * Maps a SavedTrackViewModel back to the SavedTrack in its dbModel field; MergeTrackListFunction
 * uses it to collect the models it saves.
 */
package unnamed;

import com.annimon.stream.function.Function;

final class ExtractTrackModelFunction implements Function<SavedTrackViewModel, SavedTrack> {
    static final Function<SavedTrackViewModel, SavedTrack> INSTANCE = new ExtractTrackModelFunction();

    private ExtractTrackModelFunction() {}

    @Override
    public final SavedTrack apply(SavedTrackViewModel _model) {
        return _model.dbModel;
    }
}

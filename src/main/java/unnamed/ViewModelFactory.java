/*
 * Turns an optional view model into a pair of saved track and flag. Null builds a new track for
 * playlistId flagged true, and an existing model gives its dbModel flagged false.
 */
package unnamed;

final class ViewModelFactory implements Function2 {
    private final Track track;
    private final String playlistId;

    @Override
    public final Object apply(Object o) {
        DbModelOperation model = (SavedTrackViewModel) o;
        if (model == null) {
            return new SafePair<>(TracksDatabase.buildTrack(track, playlistId), true);
        }
        return new SafePair<>((SavedTrack) model.dbModel, false);
    }

    ViewModelFactory(Track track, String playlistId) {
        this.track = track;
        this.playlistId = playlistId;
    }
}

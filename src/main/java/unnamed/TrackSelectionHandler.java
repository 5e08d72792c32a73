/*
 * Applies a loaded track: the pair holds the newly loaded track first and the current track
 * second. A null loaded track gives null and changes nothing.
 */
package unnamed;

final class TrackSelectionHandler implements Function2<SafePair<TrackContainer, TrackContainer>, TrackContainer> {

    private final PlaybackController presenter;
    private final boolean limitSkips;
    private final boolean keepSkipCount;

    TrackSelectionHandler(final PlaybackController presenter,
            final boolean limitSkips, final boolean keepSkipCount) {
        this.presenter = presenter;
        this.limitSkips = limitSkips;
        this.keepSkipCount = keepSkipCount;
    }

    @Override
    public final TrackContainer apply(final SafePair<TrackContainer, TrackContainer> pair) {
        if (pair.first == null) {
            return null;
        }
        // The current track is re-published only when it changes, unless skip limiting forces it
        // even for the same track.
        if (!pair.first.equals(pair.second) || limitSkips) {
            presenter.currentTrackSubject.onNext(pair.first);
        }

        // Unless keepSkipCount is set, a successful selection resets skipCount to 0.
        if (!keepSkipCount) {
            presenter.skipCount = 0;
        }
        return pair.first;
    }
}

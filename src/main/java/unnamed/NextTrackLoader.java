/*
 * Moves playback to a neighbouring track among the loaded tracks. It reads the current track from
 * the controller, asks the given NeighbourFinder for the target index, advances the controller's
 * request counter, and builds a stream that loads the track at that index. The loaded track is
 * then paired with the current track and handed to TrackSelectionHandler. The controller state it
 * shares is currentTrackSubject, skipCount, nextIndex and indexSubject.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class NextTrackLoader implements Function2<ItemHolder<TrackContainer>, Observable<TrackContainer>> {

    private final PlaybackController presenter;
    private final boolean limitSkips;
    private final PlaybackController.NeighbourFinder indexSelector;
    private final boolean keepPosition;

    NextTrackLoader(final PlaybackController presenter,
            final boolean limitSkips,
            final PlaybackController.NeighbourFinder indexSelector,
            final boolean keepPosition) {
        this.presenter = presenter;
        this.limitSkips = limitSkips;
        this.indexSelector = indexSelector;
        this.keepPosition = keepPosition;
    }

    @Override
    public final Observable<TrackContainer> apply(
            final ItemHolder<TrackContainer> loadedTracks) {
        final Collection<TrackContainer> tracks = loadedTracks.getItems();
        // An empty holder clears the current track and produces nothing.
        if (tracks.isEmpty()) {
            presenter.currentTrackSubject.onNext(null);
            return Observable.empty();
        }

        // With skip limiting, the count rises on every call, and the move is dropped once the
        // count reaches the track count, or exceeds 2 while offline. Example: 3 tracks, skipCount
        // 2 becomes 3, and 3 <= 3 stops.
        if (limitSkips) {
            presenter.skipCount++;
            if (tracks.size() <= presenter.skipCount || presenter.skipCount > 2
                    && !NetworkUtils.isOnline(presenter.context)) {
                return Observable.empty();
            }
        }

        final TrackContainer currentTrack = presenter.currentTrackSubject.source.getValue();
        // Only a LoadingMoreList can report further pages; any other holder counts as complete.
        final boolean hasMore = loadedTracks instanceof LoadingMoreList && ((LoadingMoreList) loadedTracks)
                .hasMoreItems();
        final Integer currentIndex = currentTrack == null ? null
                : PlaybackController.indexOfTrack(tracks, currentTrack);
        // Without a current track the target is 0 and the finder is not consulted; otherwise the
        // finder works on a copy of the tracks.
        presenter.nextIndex = currentIndex == null ? 0 : indexSelector.find(new ArrayList<>(tracks),
                currentIndex, hasMore);
        // Each call advances indexSubject by one and keeps the new value, which isEqualIndex later
        // compares with the subject's current value.
        final int tracksCount = presenter.indexSubject.source.getValue() + 1;
        presenter.indexSubject.onNext(tracksCount);
        // Copied to a local so the lambda below uses this call's index rather than reading the
        // shared field later.
        final int index = presenter.nextIndex;

        // Stops loading as soon as a newer request has been started
        return presenter
                .hasCurrentTrackFile()
                .r(PlaybackController::negate).w(noFile -> index)
                .A(new TrackPageLoader(presenter, loadedTracks, index))
                .u(presenter.indexSubject.w(value -> PlaybackController.isEqualIndex(tracksCount, value)).q(
                        PlaybackController::negateValue))
                .x(PlaybackController::handleTrackError)
                .d(presenter.trackThread)
                .a(presenter.currentTrackSubject.kb(1), SafePair::new)
                .w(new TrackSelectionHandler(presenter, keepPosition, limitSkips));
    }
}

/*
 * Finds the index of the nearest playable track before the current one. It skips tracks the
 * controller reports unavailable under the pair's shuffle flag, and wraps to the end of the list
 * when none is found earlier.
 */
package unnamed;

import java.util.ArrayList;

final class PreviousIndexSelector implements PlaybackController.NeighbourFinder {

    private final PlaybackController presenter;
    private final SafePair<Boolean, Boolean> flags;

    PreviousIndexSelector(final PlaybackController presenter, final SafePair<Boolean, Boolean> flags) {
        this.presenter = presenter;
        this.flags = flags;
    }

    @Override
    public final int find(final ArrayList<TrackContainer> tracks, final Integer currentIndex,
            final boolean hasMore) {
        final boolean shuffle = flags.second;
        if (currentIndex == null) {
            return 0;
        }

        // From index 0 the search starts at the last track. Example: 5 tracks, current 0 gives a
        // first try of 4.
        int startTry = currentIndex == 0 ? tracks.size() : currentIndex;
        startTry--;
        while (startTry > 0 && presenter.isUnavailable(tracks.get(startTry).getTrack(), shuffle)) {
            startTry--;
        }

        // The downward scan reached index 0 and found it unavailable too, so the search restarts
        // from the last track and stops once it falls below the current index.
        if (startTry == 0 && presenter.isUnavailable(tracks.get(startTry).getTrack(), shuffle)) {
            // Nothing available before the current track: wrap around to the end
            startTry = tracks.size() - 1;
            while (startTry >= currentIndex && presenter.isUnavailable(tracks.get(startTry)
                    .getTrack(), shuffle)) {
                startTry--;
            }

            return startTry;
        }
        return startTry;
    }
}

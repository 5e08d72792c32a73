/*
 * Finds the index of the next playable track after the current one. It skips tracks the controller
 * reports unavailable under the shuffle flag held in the pair's second value, and wraps to the
 * start when the list is exhausted and nothing more can load.
 */
package unnamed;

import java.util.ArrayList;

final class NextIndexSelector implements PlaybackController.NeighbourFinder {

    private final PlaybackController presenter;
    private final SafePair<Boolean, Boolean> flags;

    NextIndexSelector(final PlaybackController presenter, final SafePair<Boolean, Boolean> flags) {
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

        // The last track with no more pages wraps to 0; otherwise the search starts one past the
        // current index. Example: 5 tracks, current 4, no more pages gives 0.
        final int firstTry = currentIndex == tracks.size() - 1 && !hasMore ? 0 : (currentIndex + 1);
        int endTry = firstTry;
        while (endTry < tracks.size() - 1 && presenter.isUnavailable(tracks.get(endTry).getTrack(), shuffle)) {
            endTry++;
        }

        // Every track from the start point to the end is unavailable. With more pages, the index
        // just past the list is returned so the following page is used.
        if (endTry == tracks.size() - 1 && presenter.isUnavailable(tracks.get(endTry)
                .getTrack(), shuffle)) {
            if (hasMore) {
                return endTry + 1;
            }

            // Nothing available after the current track: wrap around to the start
            endTry = 0;
            // Scans from 0 up to the current index. Example: 4 tracks, current 2, track 3
            // unavailable and track 0 available, no more pages: the first pass stops at 3, which
            // is unavailable, and this scan returns 0.
            while (endTry <= currentIndex && presenter.isUnavailable(tracks.get(endTry)
                    .getTrack(), shuffle)) {
                endTry++;
            }

            return endTry;
        }
        return endTry;
    }
}

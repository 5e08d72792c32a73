/*
 * Neighbour finder that ignores the track list and the load-more flag and returns the current
 * index through PlaybackController.orZero. The private constructor leaves INSTANCE as its only
 * object.
 */
package unnamed;

import java.util.ArrayList;

final class DefaultIndexSelector implements PlaybackController.NeighbourFinder {

    static final PlaybackController.NeighbourFinder INSTANCE = new DefaultIndexSelector();

    private DefaultIndexSelector() {

    }

    @Override
    public final int find(final ArrayList<TrackContainer> tracks, final Integer currentIndex,
            final boolean hasMore) {
        return PlaybackController.orZero(currentIndex);
    }
}

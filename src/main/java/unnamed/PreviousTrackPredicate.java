/*
 * Checks backwards whether a playable track lies before the current one. It uses the list, the
 * current index and the favorite-list flag from the fourth argument, and ignores the third
 * argument.
 */
package unnamed;

import java.util.ArrayList;

final class PreviousTrackPredicate implements Function4 {

    private final PlaybackController playbackController;

    PreviousTrackPredicate(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3, Object p4) {
        final Integer currentIndex = (Integer) p2;
        if (currentIndex == null) {
            return false;
        }
        final ArrayList trackList = (ArrayList) p1;
        final Integer p2Value = currentIndex;
        final boolean p3Value = (Boolean) p4;
        // Walks back past unavailable tracks and stops at index 0 without testing it; with current
        // 3 and tracks 2 and 1 unavailable, it ends at 0.
        int index = p2Value - 1;
        while (index > 0 &&
                playbackController.isUnavailable(
                        ((TrackContainer) trackList.get(index)).getTrack(), p3Value)) {
            --index;
        }
        boolean previousIsAvailable = !(index == 0 && playbackController.isUnavailable(
                ((TrackContainer) trackList.get(index)).getTrack(), p3Value));
        // A current index of 0 gives -1 here, which skips the get above and is forced to false.
        if (index < 0) {
            previousIsAvailable = false;
        }
        return previousIsAvailable;
    }
}

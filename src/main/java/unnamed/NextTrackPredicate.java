/*
 * Decides whether a playable track exists after the current position. It takes the list, the
 * current index, an upper index bound and the favorite-list flag, and a null current index yields
 * false.
 */
package unnamed;

import java.util.ArrayList;

final class NextTrackPredicate implements Function4 {
    private final PlaybackController playbackController;

    NextTrackPredicate(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3, Object p4) {
        final Integer currentIndex = (Integer) p2;
        if (currentIndex == null) {
            return false;
        }
        final ArrayList list = (ArrayList) p1;
        final Integer p2Value = currentIndex;
        final int p3Value = (Integer) p3;
        final boolean p4Value = (Boolean) p4;
        // Skips unavailable tracks but never tests the last index inside the loop; with size 5 and
        // current 2 it checks index 3 and stops at 4 either way.
        int index = p2Value + 1;
        for (int lastIndex = list.size() - 1; index < lastIndex && playbackController.isUnavailable
                (((TrackContainer) list.get(index)).getTrack(), p4Value);
             ++index) {
            ;
        }
        int finalIndex = list.size() - 1;
        // Only the last index needs this extra test; the short-circuit keeps get from running out
        // of range when the current track was already the last item.
        boolean nextIsAvailable = !(index == finalIndex && playbackController
                .isUnavailable(((TrackContainer) list.get(index)).getTrack(), p4Value));
        // Whatever availability says, a candidate at or beyond the bound from the third argument
        // fails.
        if (index >= p3Value) {
            nextIsAvailable = false;
        }

        return nextIsAvailable;

    }
}

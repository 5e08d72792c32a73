/*
 * Matches download queue items by the track id given at construction; equals is called on each
 * item's trackId, so that field must be non-null.
 */
package unnamed;

import com.annimon.stream.function.Predicate;

final class QueueTrackIdPredicate implements Predicate<DownloadQueueItem> {

    private final String expectedTrackId;

    @Override
    public boolean test(DownloadQueueItem item) {
        return item.trackId.equals(expectedTrackId);
    }

    QueueTrackIdPredicate(String expectedTrackId) {
        this.expectedTrackId = expectedTrackId;
    }
}

/*
 * Queues one track as a DownloadQueueItem with index 0 under the queue's write lock. It then
 * notifies the queue's observable with the track set, but only when the set actually grew.
 */
package unnamed;

public final class AddTrackTask implements lyp {

    private final DownloadQueue queue;

    private final ImageTrack track;

    private final SortOrder source;

    public AddTrackTask(DownloadQueue queue, ImageTrack track, SortOrder source) {
        this.queue = queue;
        this.track = track;
        this.source = source;
    }

    @Override
    public final void WC() {
        final DownloadQueueItem item = new DownloadQueueItem(track, 0, source);
        boolean updateAvailable;
        try {
            queue.lock.writeLock().lock();
            updateAvailable = queue.tracks.add(item);
        } finally {
            queue.lock.writeLock().unlock();
        }
        // An item equal to a queued one compares as 0 in the sorted set, so add returns false and
        // no update is sent; the notification runs after the lock is released.
        if (updateAvailable)
            queue.observable.cP(queue.tracks);
    }
}

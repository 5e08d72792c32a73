/*
 * Removes the first queued item with the given trackId under the write lock, and notifies the
 * observable when one was removed.
 */
package unnamed;

final class RemoveTrackTask implements lyp {

    private final DownloadQueue queue;

    private final String trackId;

    RemoveTrackTask(DownloadQueue queue, String trackId) {
        this.queue = queue;
        this.trackId = trackId;
    }

    @Override
    public final void WC() {
        boolean updateAvailable = false;
        try {
            queue.lock.writeLock().lock();
            for (DownloadQueueItem item : queue.tracks) {
                if (item.trackId.equals(trackId)) {
                    queue.tracks.remove(item);
                    updateAvailable = true;
                    // Items are visited in timestamp order, so when several share the id only the
                    // oldest is removed; removing during the loop is allowed by the concurrent
                    // set's iterator.
                    break;
                }
            }
        } finally {
            queue.lock.writeLock().unlock();
        }
        if (updateAvailable)
            queue.observable.cP(queue.tracks);
    }
}

/*
 * Empties the download queue under its write lock and notifies the observable afterwards.
 */
package unnamed;

public final class ClearQueueTask implements lyp {

    private final DownloadQueue queue;

    public ClearQueueTask(DownloadQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void WC() {
        boolean updateAvailable = false;
        try {
            queue.lock.writeLock().lock();
            // Only a non-empty set counts as a change, so clearing an already empty queue sends no
            // update.
            if (!queue.tracks.isEmpty()) {
                queue.tracks.clear();
                updateAvailable = true;
            }
        } finally {
            queue.lock.writeLock().unlock();
        }
        if (updateAvailable)
            queue.observable.cP(queue.tracks);
    }
}

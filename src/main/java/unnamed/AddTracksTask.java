/*
 * Wraps each given track in a DownloadQueueItem and inserts them all while holding the queue's
 * write lock once. It then notifies the observable a single time if anything was added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class AddTracksTask implements lyp {

    private final DownloadQueue queue;

    private final Collection<? extends ImageTrack> tracks;

    private final SortOrder source;

    public AddTracksTask(DownloadQueue queue, Collection<? extends ImageTrack> tracks, SortOrder source) {
        this.queue = queue;
        this.tracks = tracks;
        this.source = source;
    }

    @Override
    public final void WC() {
        final Collection<DownloadQueueItem> itemsToAdd = new ArrayList<>(tracks.size());
        int index = 0;
        // The running index follows the collection's iteration order and becomes the low part of
        // each item's timestamp, so tracks added in the same millisecond keep that order. An empty
        // collection adds nothing and sends no update.
        for (ImageTrack track : tracks)
            itemsToAdd.add(new DownloadQueueItem(track, index++, source));
        boolean updateAvailable;
        try {
            queue.lock.writeLock().lock();
            updateAvailable = queue.tracks.addAll(itemsToAdd);
        } finally {
            queue.lock.writeLock().unlock();
        }
        if (updateAvailable)
            queue.observable.cP(queue.tracks);
    }
}

/*
 * Holds the pending downloads as a set sorted by DownloadQueueItem order and guarded by a
 * read-write lock. The task classes change the set under the write lock and pass it to
 * observable.cP only when it actually changed. Query methods take a set argument, read it under
 * the read lock and return wrapped or boxed results. removeById returns an lxw built from a
 * RemoveTrackTask instead of removing at once, while removeBySource removes directly and returns
 * the removed ids.
 */
package unnamed;

import com.uma.plus.logic.trackloading.exception.EmptyQueueException;

import java.util.Collection;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class DownloadQueue {

    /**
     * Package-private so the task classes can change it; every change in this code happens while
     * holding the write lock.
     */
    final NavigableSet<DownloadQueueItem> tracks;

    final ReadWriteLock lock;

    public final mgg<NavigableSet<DownloadQueueItem>, NavigableSet<DownloadQueueItem>> observable;

    public DownloadQueue() {
        tracks = new ConcurrentSkipListSet<>();
        lock = new ReentrantReadWriteLock();
        observable = new mgg<>(mge.dt(tracks));
    }

    final lyb<DownloadQueueItem> firstTrack(NavigableSet<DownloadQueueItem> tracks) {
        final DownloadQueueItem first;
        try {
            lock.readLock().lock();
            // An empty set yields null here, which becomes lyb.error with an EmptyQueueException
            // instead of first() throwing NoSuchElementException.
            first = tracks.isEmpty() ? null : tracks.first();
        } finally {
            lock.readLock().unlock();
        }
        return first == null
                ? lyb.error(new EmptyQueueException())
                : lyb.df(first);
    }

    final Integer sizeOf(NavigableSet<DownloadQueueItem> tracks) {
        try {
            lock.readLock().lock();
            return tracks.size();
        } finally {
            lock.readLock().unlock();
        }
    }

    public final lxw removeById(String trackId) {
        return lxw.i(new RemoveTrackTask(this, trackId));
    }

    final Collection<String> removeBySource(final SortOrder source) throws Exception {
        Set<String> removedIds = new jf<>();
        boolean updateAvailable = false;
        try {
            lock.writeLock().lock();
            // The concurrent set's iterator is weakly consistent, so removing from the set during
            // the loop does not throw. Every item whose loadingSource equals source is removed,
            // and its trackId is collected.
            Iterator<DownloadQueueItem> iterator = tracks.iterator();
            while (iterator.hasNext()) {
                DownloadQueueItem item = iterator.next();
                if (source.equals(item.loadingSource)) {
                    tracks.remove(item);
                    removedIds.add(item.trackId);
                    updateAvailable = true;
                }
            }
        } finally {
            lock.writeLock().unlock();
        }
        // The notification follows the unlock and is skipped when nothing matched; in that case
        // the returned set is empty.
        if (updateAvailable)
            observable.cP(tracks);
        return removedIds;
    }

    final Boolean hasTrackId(String trackId, NavigableSet<DownloadQueueItem> tracks) {
        try {
            lock.readLock().lock();
            // True when at least one item passes QueueTrackIdPredicate for trackId; findFirst
            // stops at the first match.
            return uq.a(tracks)
                    .a(new QueueTrackIdPredicate(trackId))
                    .findFirst()
                    .isPresent();
        } finally {
            lock.readLock().unlock();
        }
    }

    final Boolean hasSource(SortOrder source, NavigableSet<DownloadQueueItem> tracks) {
        try {
            lock.readLock().lock();
            return uq.a(tracks)
                    .a(new SourcePredicate(source))
                    .findFirst()
                    .isPresent();
        } finally {
            lock.readLock().unlock();
        }
    }
}

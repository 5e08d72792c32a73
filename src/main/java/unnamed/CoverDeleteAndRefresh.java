/*
 * Runs when the playlist update list arrives. It deletes every file in the pending images
 * directory under that file's write lock, then pushes the updated playlists into the sync state
 * and queues a replacement of the user's stored playlists. A failed delete is reported and the
 * loop goes on. An IllegalStateException from the file storage is reported, and the refresh still
 * runs.
 */
package unnamed;

import com.uma.plus.logic.savedmusic.exceptions.SavedPlaylistCoverWasNotDeletedException;

import java.io.File;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

final class CoverDeleteAndRefresh implements Consumer {
    private final SyncController syncer;
    private final SyncController.SyncState callback;
    private final String playlistId;

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        FileStorage fileStorage = syncer.fileStorage;
        try {
            // Every stored cover is dropped before the playlists are refreshed
            File[] files = fileStorage.pendingImagesDirectory().listFiles();
            // listFiles gives null when the directory can't be listed, so both null and an empty
            // array skip the loop.
            if (!(files == null || files.length == 0)) {
                for (File file : files) {
                    ReadWriteLock lock = fileStorage.lockFor(file);
                    lock.writeLock().lock();
                    try {
                        if (file.exists() && !file.delete()) {
                            Logger.report(new SavedPlaylistCoverWasNotDeletedException("File: " + file.getAbsolutePath()));
                        }
                        // The write lock is released on both paths, and any throwable is rethrown
                        // only after unlocking.
                        lock.writeLock().unlock();
                    } catch (Throwable th) {
                        lock.writeLock().unlock();
                        throw th;
                    }
                }
            }
        } catch (IllegalStateException e) {
            Logger.report(e);
        }
        callback.update(ListStream.of(list).map(PlaylistExtractor.PLAYLIST_GETTER).toList());
        List entries = ListStream.of(list).map(given -> SyncController.toSavedPlaylist(playlistId, (PlaylistTracksUpdate) given)).toList();
        callback.add(syncer.tracksDatabase.replacePlaylists(playlistId, entries));
    }

    CoverDeleteAndRefresh(SyncController syncer, SyncController.SyncState callback, String playlistId) {
        this.syncer = syncer;
        this.callback = callback;
        this.playlistId = playlistId;
    }
}

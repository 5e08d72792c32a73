/*
 * Applies one PlaylistSync in a StorageTransaction with the same shape as the other save actions:
 * it cleans up or moves the timestamp, then writes the collection, playlists and playlist links,
 * and returns 0.
 */
package unnamed;

final class SavePlaylistsAction implements ldb {
    private final MusicCacheRepository repository;
    private final boolean fullSync;
    private final PlaylistSync request;

    @Override
    public final Object apply(Object obj) {
        boolean flag = fullSync;
        Object request = this.request;
        StorageTransaction transaction = (StorageTransaction) obj;

        // This session and its PlaylistCache rows are removed first, so the orphan checks below no
        // longer count them.
        if (flag) {
            transaction.delete(SessionCache.class).d(SessionCache.uuidKey.cx(((PlaylistSync) request).collection.getUuid())).get().value();
            transaction.delete(PlaylistCache.class).d(PlaylistCache.SESSION_ID_COLUMN.cx(((PlaylistSync) request).collection.getUuid())).get().value();
            MusicCacheRepository.deleteExpiredEntries(transaction);
            // Playlists go first, so AlbumEntity and Profile rows referenced only by the removed
            // playlists become orphans and are caught by the next two calls.
            MusicCacheRepository.deleteOrphanPlaylists(transaction);
            MusicCacheRepository.deleteOrphanSubscriptions(transaction);
            MusicCacheRepository.deleteOrphanArtists(transaction);

        } else {

            // Timestamp-only path: the session keeps its cache rows, and only lastReadTimestamp
            // changes to the request's value.
            transaction.S(SessionCache.class).a(SessionCache.lastReadTimestampKey, ((PlaylistSync) request).collection.getLastReadTimestamp()).d(SessionCache.uuidKey.cx(((PlaylistSync) request).collection.getUuid())).a(SessionCache.lastReadTimestampKey.cw(((PlaylistSync) request).collection.getLastReadTimestamp())).get().value();
        }

        transaction.ci(((PlaylistSync) request).collection);
        // insertPlaylists writes each playlist's album, when present, before the playlist itself.
        MusicCacheRepository.insertPlaylists(transaction, ((PlaylistSync) request).playlists);
        transaction.c(((PlaylistSync) request).playlistLinks);

        return 0;
    }

    SavePlaylistsAction(MusicCacheRepository repository, boolean fullSync, PlaylistSync request) {
        this.repository = repository;
        this.fullSync = fullSync;
        this.request = request;
    }
}

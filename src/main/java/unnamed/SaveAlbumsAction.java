/*
 * Applies one AlbumSync in a StorageTransaction: it either runs the full cleanup or updates the
 * session timestamp, then writes the collection, its albums and the album links, and returns 0.
 */
package unnamed;

final class SaveAlbumsAction implements ldb {
    private final MusicCacheRepository repository;
    private final boolean fullSync;
    private final AlbumSync request;

    @Override
    public final Object apply(Object obj) {
        boolean flag = fullSync;
        Object request = this.request;
        StorageTransaction transaction = (StorageTransaction) obj;

        // Full sync drops this session and its AlbumCache rows. It then removes AlbumEntity rows no
        // playlist uses and ArtistEntity rows no link or ArtistCache uses.
        if (flag) {
            transaction.delete(SessionCache.class).d(SessionCache.uuidKey.cx(((AlbumSync) request).collection.getUuid())).get().value();
            transaction.delete(AlbumCache.class).d(AlbumCache.sessionIdProperty.cx(((AlbumSync) request).collection.getUuid())).get().value();
            MusicCacheRepository.deleteExpiredEntries(transaction);
            MusicCacheRepository.deleteOrphanSubscriptions(transaction);
            MusicCacheRepository.deleteOrphanTracks(transaction);

        } else {
            // Without full sync, only the session's lastReadTimestamp is set to the request's
            // value, on the row with the collection uuid; the extra lastReadTimestampKey condition
            // built from the same value also narrows which row is touched.
            transaction.S(SessionCache.class).a(SessionCache.lastReadTimestampKey, ((AlbumSync) request).collection.getLastReadTimestamp()).d(SessionCache.uuidKey.cx(((AlbumSync) request).collection.getUuid())).a(SessionCache.lastReadTimestampKey.cw(((AlbumSync) request).collection.getLastReadTimestamp())).get().value();
        }

        // Written after the cleanup, so on full sync the session row deleted above is stored again
        // from the request.
        transaction.ci(((AlbumSync) request).collection);
        MusicCacheRepository.insertAlbums(transaction, ((AlbumSync) request).albums);
        transaction.c(((AlbumSync) request).albumLinks);

        return 0;
    }

    SaveAlbumsAction(MusicCacheRepository repository, boolean fullSync, AlbumSync request) {
        this.repository = repository;
        this.fullSync = fullSync;
        this.request = request;
    }
}

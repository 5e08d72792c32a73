package unnamed;

/**
 * Store transaction body for one ArtistItemSync. The offline flag chooses between deleting the
 * item's rows and only updating its state.
 */
final class RemoveTrackAction implements ldb {

    RemoveTrackAction(MusicCacheRepository musicCacheRepository, boolean clearCache, ArtistItemSync trackCollectionMapping) {
        this.owner = musicCacheRepository;
        this.offline = clearCache;
        this.request = trackCollectionMapping;
    }

    @Override
    public final Object apply(Object queryExecutor) {
        StorageTransaction transaction = (StorageTransaction) queryExecutor;
        // Full sync drops this session and its ProfileCache rows, then the profiles no cache row
        // or playlist still references, before the new rows are written below.
        if (offline) {
            transaction.delete(SessionCache.class).d(SessionCache.uuidKey.cx(request.collection.getUuid())).get().value();
            transaction.delete(ProfileCache.class).d(ProfileCache.SESSION_ID_COLUMN.cx(request.collection.getUuid())).get().value();
            MusicCacheRepository.deleteExpiredEntries(transaction);
            MusicCacheRepository.deleteOrphanArtists(transaction);
        } else {
            // Partial sync deletes nothing and only copies the collection's timestamp to the
            // matching session row.
            transaction.S(SessionCache.class).a(SessionCache.lastReadTimestampKey, request.collection.getLastReadTimestamp()).d(SessionCache.uuidKey.cx(request.collection.getUuid())).a(SessionCache.lastReadTimestampKey.cw(request.collection.getLastReadTimestamp())).get().value();
        }
        // Runs on both branches, so the session, its profiles and their links always reach the
        // store after the delete or update.
        transaction.ci(request.collection);
        transaction.c(request.artists);
        transaction.c(request.artistLinks);
        return 0;
    }

    private final MusicCacheRepository owner;
    private final boolean offline;
    private final ArtistItemSync request;
}

/*
 * Applies one ArtistSync in a StorageTransaction: full sync deletes and cleans up, otherwise only
 * the session timestamp moves, and in both cases the collection, artists and artist links are
 * written in that order. apply returns 0.
 */
package unnamed;

final class SaveArtistAction implements ldb {
    private final MusicCacheRepository repository;
    private final boolean fullSync;
    private final ArtistSync request;

    @Override
    public final Object apply(Object obj) {
        boolean flag = fullSync;
        Object request = this.request;
        StorageTransaction transaction = (StorageTransaction) obj;

        // Full sync drops this session and its ArtistCache rows before cleanup, so ArtistEntity rows
        // held only by this session are deleted. The request then rewrites the session.
        if (flag) {
            transaction.delete(SessionCache.class).d(SessionCache.uuidKey.cx(((ArtistSync) request).collection.getUuid())).get().value();
            transaction.delete(ArtistCache.class).d(ArtistCache.sessionIdKey.cx(((ArtistSync) request).collection.getUuid())).get().value();
            MusicCacheRepository.deleteExpiredEntries(transaction);
            MusicCacheRepository.deleteOrphanTracks(transaction);

        } else {

            // Same timestamp-only update as SaveAlbumsAction, keyed by the collection uuid and its
            // lastReadTimestamp.
            transaction.S(SessionCache.class).a(SessionCache.lastReadTimestampKey, ((ArtistSync) request).collection.getLastReadTimestamp()).d(SessionCache.uuidKey.cx(((ArtistSync) request).collection.getUuid())).a(SessionCache.lastReadTimestampKey.cw(((ArtistSync) request).collection.getLastReadTimestamp())).get().value();
        }

        // Writing the collection here restores the session row that full sync removed; artists are
        // written before their links.
        transaction.ci(((ArtistSync) request).collection);
        transaction.c(((ArtistSync) request).artists);
        transaction.c(((ArtistSync) request).artistLinks);
        return 0;
    }

    SaveArtistAction(MusicCacheRepository repository, boolean fullSync, ArtistSync request) {
        this.repository = repository;
        this.fullSync = fullSync;
        this.request = request;
    }
}

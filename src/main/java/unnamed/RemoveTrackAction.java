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
        boolean offline = this.offline;
        ArtistItemSync request = this.request;
        krp store = (krp) queryExecutor;
        // Rows for this item's UUID are deleted, then orphaned tracks and links are pruned, all
        // before the item is handed back to the store below.
        if (offline) {
            ((kwq) store.T(ItemEntity.class).d(ItemEntity.UUID.cx(request.item.getUuid())).get()).value();
            ((kwq) store.T(ItemTrackEntity.class).d(ItemTrackEntity.UUID.cx(request.item.getUuid())).get()).value();
            MusicCacheRepository.deleteOrphanedTracks(store);
            MusicCacheRepository.deleteOrphanedLinks(store);
        } else {
            // only touch rows whose state actually differs
            ((kwq) ((kwy) store.S(ItemEntity.class).a(ItemEntity.STATE, request.item.getState()).d(ItemEntity.UUID.cx(request.item.getUuid()))
                    .a(ItemEntity.STATE.cw(request.item.getState()))).get()).value();
        }
        // Runs on both branches, so the item, its tracks and its links always reach the store
        // after the delete or update.
        store.ci(request.item);
        store.c(request.trackEntities);
        store.c(request.trackLinks);
        return 0;
    }

    private final MusicCacheRepository owner;
    private final boolean offline;
    private final ArtistItemSync request;
}

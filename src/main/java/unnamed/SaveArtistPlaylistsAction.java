/*
 * Applies one OwnerSync in a StorageTransaction. Full sync drops this session and its FeedCache
 * rows, then deletes unreferenced rows in an order where each step sees the deletions before it:
 * FeedEntity, Promo, AlbumEntity, PlaylistEntity, AlbumEntity again, TrackEntity, Profile,
 * ArtistEntity and ActionButtonEntity. Otherwise only the session timestamp moves. Each owner is
 * then written with its albums, playlists, tracks and promos, and last the collection and owner
 * links; apply returns 0.
 */
package unnamed;

import java.util.Locale;

final class SaveArtistPlaylistsAction implements ldb {
    private final MusicCacheRepository repository;
    private final boolean fullSync;
    private final OwnerSync request;

    @Override
    public final Object apply(Object obj) {
        boolean flag = fullSync;
        StorageTransaction transaction = (StorageTransaction) obj;

        // The session and its FeedCache rows go first, so the FeedEntity step below no longer
        // counts this session's feeds as used.
        if (flag) {
            transaction.delete(SessionCache.class).d(SessionCache.uuidKey.cx(request.collection.getUuid())).get().value();
            transaction.delete(FeedCache.class).d(FeedCache.sessionIdKey.cx(request.collection.getUuid())).get().value();
            MusicCacheRepository.deleteExpiredEntries(transaction);

            // FeedEntity goes first because deleteOrphanArtists below checks FeedEntity actors, so artists
            // of removed feeds are freed in this same pass.
            transaction.f(String.format(
                    Locale.US,
                    "DELETE FROM %s WHERE %s NOT IN (SELECT DISTINCT %s FROM %s)",
                    FeedEntity.descriptor.getName(),
                    FeedEntity.idColumn.getName(),
                    FeedCache.feedIdKey.getName(),
                    FeedCache.entityType.getName())
            ).first();

            // Promo cleanup must come before the ActionButtonEntity step, which keeps only buttons a
            // remaining Promo points to.
            transaction.f(String.format(
                    Locale.US,
                    "DELETE FROM %s WHERE %s NOT IN (SELECT DISTINCT %s FROM %s)",
                    Promo.promoDescriptor.getName(),
                    Promo.idProperty.getName(),
                    FeedPromo.promoIdKey.getName(),
                    FeedPromo.entityType.getName())
            ).first();

            MusicCacheRepository.deleteOrphanSubscriptions(transaction);
            MusicCacheRepository.deleteOrphanPlaylists(transaction);
            // This second call catches AlbumEntity rows whose last PlaylistEntity was removed by
            // deleteOrphanPlaylists just above.
            MusicCacheRepository.deleteOrphanSubscriptions(transaction);

            // Deletes TrackEntity rows referenced by no FeedTrack or PromoTrack row.
            transaction.f(String.format(
                    Locale.US,
                    "DELETE FROM %s WHERE %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s)",
                    TrackEntity.tableInfo.getName(),
                    TrackEntity.idProperty.getName(),
                    FeedTrack.TRACK_ID.getName(),
                    FeedTrack.MODEL.getName(),
                    TrackEntity.idProperty.getName(),
                    PromoTrack.TRACK_ID.getName(),
                    PromoTrack.TYPE.getName())
            ).first();

            // Runs after playlist cleanup because PlaylistEntity.OWNER_ID keeps Profile rows alive.
            MusicCacheRepository.deleteOrphanArtists(transaction);
            MusicCacheRepository.deleteOrphanTracks(transaction);

            transaction.f(String.format(
                    Locale.US,
                    "DELETE FROM %s WHERE %s NOT IN (SELECT DISTINCT %s FROM %s)",
                    ActionButtonEntity.tableInfo.getName(),
                    ActionButtonEntity.idColumn.getName(),
                    Promo.actionButtonIdProperty.getName(),
                    Promo.promoDescriptor.getName())
            ).first();

        } else {
            // Timestamp-only path, as in the other save actions; no rows are deleted here.
            transaction.S(SessionCache.class).a(SessionCache.lastReadTimestampKey, request.collection.getLastReadTimestamp()).d(SessionCache.uuidKey.cx(request.collection.getUuid())).a(SessionCache.lastReadTimestampKey.cw(request.collection.getLastReadTimestamp())).get().value();
        }

        // Per owner: album data before the owner row, then the single playlist and promo, then the
        // playlist, track and promo lists, each followed by its links. A null album, playlist or
        // promo is skipped, but playlists, tracks and promos must be non-null lists, since they
        // are iterated.
        for (final OwnerRecord owner : request.owners) {

            if (owner.album != null) {
                MusicCacheRepository.insertAlbumData(transaction, owner.album);
            }

            transaction.ci(owner.owner);

            if (owner.playlist != null) {
                MusicCacheRepository.insertPlaylist(transaction, owner.playlist);
            }

            if (owner.promo != null) {
                MusicCacheRepository.insertArtistBundle(transaction, owner.promo);
            }

            MusicCacheRepository.insertPlaylists(transaction, owner.playlists);
            transaction.c(owner.playlistLinks);
            MusicCacheRepository.insertTracks(transaction, owner.tracks);
            transaction.c(owner.trackLinks);

            for (final PromoBundle promoBundle : owner.promos) {
                MusicCacheRepository.insertArtistBundle(transaction, promoBundle);
            }

            transaction.c(owner.promoLinks);
        }

        // The collection and owner links come after all owners; on full sync this writes again the
        // session row deleted at the start.
        transaction.ci(request.collection);
        transaction.c(request.ownerLinks);

        return 0;
    }

    SaveArtistPlaylistsAction(MusicCacheRepository repository, boolean fullSync, OwnerSync request) {
        this.repository = repository;
        this.fullSync = fullSync;
        this.request = request;
    }
}

/*
 * Reads and writes a music cache keyed by session uuid. Each getCached* method finds the
 * SessionCache row for a uuid, moves its last read time up to now, queries the cache rows whose
 * session key matches and passes each through a mapper, turning a NoSuchElementException into
 * InvalidCacheUuidException. saveArtist, saveArtistAlbums, savePlaylists and saveAlbums hand their
 * request to an action whose apply either clears the session and deletes orphaned rows or only
 * updates the session timestamp, then writes new rows through the static insert helpers here.
 * Those actions share the deleteOrphan* helpers and deleteExpiredEntries, and every returned
 * stream is given the scheduler taken from AppDatabase.
 */
package unnamed;

import com.uma.plus.logic.database.repository.InvalidCacheUuidException;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class MusicCacheRepository implements Repository {
    /**
     * 86,400,000 ms; deleteExpiredEntries subtracts it from the current time to get its cutoff.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    /**
     * Both fields come from AppDatabase at construction, so every repository built from one
     * AppDatabase shares its store and worker.
     */
    public final ReactiveDataStore<Object> database;
    public final lye scheduler;

    /**
     * Public and taking only AppDatabase, which matches the constructor ComponentProvider looks up
     * by reflection.
     */
    public MusicCacheRepository(AppDatabase appDatabase) {
        database = appDatabase.database;
        scheduler = appDatabase.worker;
    }

    /**
     * Converts the UUID to its string form and delegates, so both overloads match on the same key
     * text.
     */
    public final lyf<List<FeedEntity>> getCachedTracks(UUID uuid) {
        return getCachedTracks(uuid.toString());
    }

    /**
     * In the lambda passed to database.c, the session lookup and timestamp update come before the
     * FeedCache query, so the session's lastReadTimestamp, which deleteExpiredEntries compares
     * against, reflects this read. Each FeedCache result then goes through TrackMapper, and the
     * results are collected into one list.
     */
    public final lyf<List<FeedEntity>> getCachedTracks(final String uuid) {
        return database.c(transaction -> {
            final SessionCache sessionCache = transaction.a(SessionCache.class).d(SessionCache.uuidKey.cx(uuid)).get().first();

            long currentTime = System.currentTimeMillis();

            // Moves the timestamp only forward. Stored 1,000 with now at 5,000 sets it to 5,000
            // and writes the row; a stored Long.MAX_VALUE, as from
            // SubscriptionFeeds.createCacheEntry, is never below now, so it is left alone and not
            // written.
            if (sessionCache.getLastReadTimestamp() < currentTime) {
                sessionCache.setLastReadTimestamp(currentTime);
                transaction.ch(sessionCache);
            }

            final QueryResult<FeedCache> entityStateObservable = transaction.a(FeedCache.class).d(FeedCache.sessionIdKey.cx(uuid)).get();

            return entityStateObservable.kC();

        }).E(lyb::l).w(TrackMapper.INSTANCE).toList().toSingle().I(e -> {
            // A NoSuchElementException anywhere in the chain becomes an InvalidCacheUuidException
            // carrying the uuid; any other throwable goes to lyf.aH unchanged.
            if (e instanceof NoSuchElementException) {
                return lyf.aH(new InvalidCacheUuidException(uuid));
            } else {
                return lyf.aH((Throwable) e);
            }
        }).i(scheduler).h(scheduler);
    }

    /**
     * fullSync chooses between the full orphan cleanup in SaveArtistPlaylistsAction and a
     * timestamp-only update; the owners in the request are written either way.
     */
    public final lxw saveArtist(final OwnerSync ownerSync, final boolean fullSync) {
        return lxw.e(database.c(new SaveArtistPlaylistsAction(this, fullSync, ownerSync))).c(scheduler).b(scheduler);
    }

    /**
     * Converts the UUID to a string and delegates to the String overload.
     */
    public final lyf<List<Profile>> getCachedArtists(final UUID uuid) {
        return getCachedArtists(uuid.toString());
    }

    /**
     * Same flow as getCachedTracks, but over ProfileCache rows matched by SESSION_ID_COLUMN, each
     * passed through ValueExtractor into the Profile list.
     */
    public final lyf<List<Profile>> getCachedArtists(final String uuid) {
        return database.c(transaction -> {
            final SessionCache sessionCache = transaction.a(SessionCache.class).d(SessionCache.uuidKey.cx(uuid)).get().first();

            long currentTime = System.currentTimeMillis();

            if (sessionCache.getLastReadTimestamp() < currentTime) {
                sessionCache.setLastReadTimestamp(currentTime);
                transaction.ch(sessionCache);
            }

            final QueryResult<ProfileCache> profiles = transaction.a(ProfileCache.class).d(ProfileCache.SESSION_ID_COLUMN.cx(uuid)).get();

            return profiles.kC();

        }).E(lyb::l).w(ValueExtractor.INSTANCE).toList().toSingle().I(e -> {
            if (e instanceof NoSuchElementException) {
                return lyf.aH(new InvalidCacheUuidException(uuid));
            } else {
                return lyf.aH((Throwable) e);
            }
        }).i(scheduler).h(scheduler);
    }

    /**
     * Passes the request and fullSync to a RemoveTrackAction, wrapped and given the scheduler like
     * the other save methods.
     */
    public final lxw saveTracks(final ArtistItemSync request, final boolean fullSync) {
        return lxw.e(database.c(new RemoveTrackAction(this, fullSync, request))).c(scheduler).b(scheduler);
    }

    /**
     * Same flow as getCachedTracks over ArtistCache rows matched by sessionIdKey, each passed
     * through AlbumMapper; the UUID is converted to a string once and used for both queries and
     * the error.
     */
    public final lyf<List<ArtistEntity>> getCachedAlbums(final UUID uuid) {
        final String uuidString = uuid.toString();

        return database.c(transaction -> {
            final SessionCache sessionCache = transaction.a(SessionCache.class).d(SessionCache.uuidKey.cx(uuidString)).get().first();

            long currentTime = System.currentTimeMillis();

            if (sessionCache.getLastReadTimestamp() < currentTime) {
                sessionCache.setLastReadTimestamp(currentTime);
                transaction.ch(sessionCache);
            }

            final QueryResult<ArtistCache> entityStateObservable = transaction.a(ArtistCache.class).d(ArtistCache.sessionIdKey.cx(uuidString)).get();

            return entityStateObservable.kC();

        }).E(lyb::l).w(AlbumMapper.INSTANCE).toList().toSingle().I(e -> {
            if (e instanceof NoSuchElementException) {
                return lyf.aH(new InvalidCacheUuidException(uuidString));
            } else {
                return lyf.aH((Throwable) e);
            }
        }).i(scheduler).h(scheduler);
    }

    /**
     * SaveArtistAction, on full sync, removes this session's ArtistCache rows before writing the
     * new artists and artist links.
     */
    public final lxw saveArtistAlbums(final ArtistSync artistSync, final boolean fullSync) {
        return lxw.e(database.c(new SaveArtistAction(this, fullSync, artistSync))).c(scheduler).b(scheduler);
    }

    /**
     * Same flow as getCachedTracks over PlaylistCache rows matched by SESSION_ID_COLUMN, each
     * passed through PlaylistMapper.
     */
    public final lyf<List<PlaylistEntity>> getCachedPlaylists(final UUID uuid) {
        final String uuidString = uuid.toString();

        return database.c(transaction -> {
            final SessionCache sessionCache = transaction.a(SessionCache.class).d(SessionCache.uuidKey.cx(uuidString)).get().first();

            long currentTime = System.currentTimeMillis();

            if (sessionCache.getLastReadTimestamp() < currentTime) {
                sessionCache.setLastReadTimestamp(currentTime);
                transaction.ch(sessionCache);
            }

            final QueryResult<PlaylistCache> itemListCacheEntityStateObservable = transaction.a(PlaylistCache.class).d(PlaylistCache.SESSION_ID_COLUMN.cx(uuidString)).get();

            return itemListCacheEntityStateObservable.kC();

        }).E(lyb::l).w(PlaylistMapper.INSTANCE).toList().toSingle().I(e -> {
            if (e instanceof NoSuchElementException) {
                return lyf.aH(new InvalidCacheUuidException(uuidString));
            } else {
                return lyf.aH((Throwable) e);
            }
        }).i(scheduler).h(scheduler);
    }

    /**
     * SavePlaylistsAction deletes orphaned playlists, albums and profiles on full sync before
     * writing the new playlists.
     */
    public final lxw savePlaylists(final PlaylistSync request, final boolean fullSync) {
        return lxw.e(database.c(new SavePlaylistsAction(this, fullSync, request))).c(scheduler).b(scheduler);
    }

    /**
     * Same flow as getCachedTracks over AlbumCache rows matched by the uuid string, each passed
     * through ArtistMapper.
     */
    public final lyf<List<AlbumEntity>> getCachedRelatedItems(final UUID uuid) {
        final String uuidString = uuid.toString();
        return database.c(transaction -> {
            final SessionCache sessionCache = transaction.a(SessionCache.class).d(SessionCache.uuidKey.cx(uuidString)).get().first();

            long currentTime = System.currentTimeMillis();

            if (sessionCache.getLastReadTimestamp() < currentTime) {
                sessionCache.setLastReadTimestamp(currentTime);
                transaction.ch(sessionCache);
            }

            final QueryResult<AlbumCache> entityStateObservable = transaction.a(AlbumCache.class).d(PlaylistCache.SESSION_ID_COLUMN.cx(uuidString)).get();

            return entityStateObservable.kC();

        }).E(lyb::l).w(ArtistMapper.INSTANCE).toList().toSingle().I(e -> {
            if (e instanceof NoSuchElementException) {
                return lyf.aH(new InvalidCacheUuidException(uuidString));
            } else {
                return lyf.aH((Throwable) e);
            }
        }).i(scheduler).h(scheduler);
    }

    /**
     * SaveAlbumsAction, on full sync, drops this session's AlbumCache rows and then orphaned
     * AlbumEntity and ArtistEntity rows before writing the albums.
     */
    public final lxw saveAlbums(final AlbumSync albumSync, final boolean fullSync) {
        return lxw.e(database.c(new SaveAlbumsAction(this, fullSync, albumSync))).c(scheduler).b(scheduler);
    }

    /**
     * Writes the follow flag to the AlbumEntity row and to every PlaylistEntity row with that album id.
     * followedId is stored as given, null included.
     */
    public final lxw updateSubscriptionState(final String albumId, final String followedId, final boolean follow) {
        // Two separate updates matched on albumId: the AlbumEntity one sets only followedField,
        // while the PlaylistEntity one also sets FOLLOWED_ID; unlike updateFollowedState, no null
        // check is made here.
        return lxw.e(lyf.h((ScalarSource) database.S(AlbumEntity.class).a(AlbumEntity.followedField, Boolean.valueOf(follow)).d(AlbumEntity.idField.cx(albumId)).get()))
                .g(lxw.e(lyf.h((ScalarSource) database.S(PlaylistEntity.class).a(PlaylistEntity.FOLLOWING, Boolean.valueOf(follow)).a(PlaylistEntity.FOLLOWED_ID, (Object) followedId).d(PlaylistEntity.ALBUM_ID.cx(albumId)).get())))
                .c(scheduler).b(scheduler);
    }

    /**
     * Sets FOLLOWING and FOLLOWED_ID on the PlaylistEntity row whose ID is playlistId.
     */
    public final lxw updateFollowedState(final String playlistId, final String followedId, final boolean follow) {

        // Checked before any stream is built, so it throws straight to the caller: follow=true
        // with followedId=null throws, while follow=false with followedId=null passes and writes
        // null to FOLLOWED_ID.
        if (followedId == null && follow) {
            throw new IllegalArgumentException("Followed id should be not null when subscribed");
        }

        return lxw.e(lyf.h((ScalarSource) database.S(PlaylistEntity.class).a(PlaylistEntity.FOLLOWING, Boolean.valueOf(follow)).a(PlaylistEntity.FOLLOWED_ID, (Object) followedId).d(PlaylistEntity.ID.cx(playlistId)).get())).c(scheduler).b(scheduler);
    }

    /**
     * For each track, the track row goes through ci before its main artists, main artist links,
     * featured artists and featured artist links go through c, in that order. An empty list writes
     * nothing; a null list throws NullPointerException from the loop.
     */
    public static void insertTracks(final StorageTransaction<Object> transaction, final List<TrackWithArtists> tracks) {
        for (final TrackWithArtists track : tracks) {
            transaction.ci(track.track);
            transaction.c(track.mainArtists);
            transaction.c(track.mainArtistLinks);
            transaction.c(track.featuredArtists);
            transaction.c(track.featuredArtistLinks);
        }
    }

    /**
     * Same order as insertTracks for a single album: the album row first, then main artists and
     * their links, then featured artists and their links.
     */
    public static void insertAlbumData(final StorageTransaction<Object> transaction, final AlbumWithArtists album) {
        transaction.ci(album.album);
        transaction.c(album.mainArtists);
        transaction.c(album.mainArtistLinks);
        transaction.c(album.featuredArtists);
        transaction.c(album.featuredArtistLinks);
    }

    /**
     * Calls insertAlbumData for each album in list order.
     */
    public static void insertAlbums(final StorageTransaction<Object> transaction, final List<AlbumWithArtists> albums) {
        for (final AlbumWithArtists album : albums) {
            insertAlbumData(transaction, album);
        }
    }

    /**
     * Writes a promo with everything under it: the promo row, then tracks, albums and playlists,
     * each followed by its own link list, and last promoInfo, skipped when null. tracks, albums
     * and playlists must be non-null, since the helpers iterate them.
     */
    public static void insertArtistBundle(final StorageTransaction<Object> transaction, final PromoBundle promoBundle) {
        transaction.ci(promoBundle.promo);
        insertTracks(transaction, promoBundle.tracks);
        transaction.c(promoBundle.trackLinks);
        insertAlbums(transaction, promoBundle.albums);
        transaction.c(promoBundle.albumLinks);
        insertPlaylists(transaction, promoBundle.playlists);
        transaction.c(promoBundle.playlistLinks);

        if (promoBundle.promoInfo != null) {
            transaction.ci(promoBundle.promoInfo);
        }
    }

    /**
     * The album, when present, is written before the playlist row; a null album writes the
     * playlist alone.
     */
    public static void insertPlaylist(final StorageTransaction<Object> transaction, final PlaylistEntry playlist) {
        if (playlist.album != null) {
            insertAlbumData(transaction, playlist.album);
        }

        transaction.ci(playlist.playlist);
    }

    /**
     * Calls insertPlaylist for each entry, so each playlist's album, if any, precedes it.
     */
    public static void insertPlaylists(final StorageTransaction<Object> transaction, final List<PlaylistEntry> playlists) {
        for (final PlaylistEntry album : playlists) {
            insertPlaylist(transaction, album);
        }
    }

    /**
     * Deletes ArtistEntity rows referenced by no album or track artist link and by no ArtistCache row.
     */
    static void deleteOrphanTracks(final StorageTransaction<Object> transaction) {
        // After the table name, the arguments come in triples: the ArtistEntity id column, then
        // the referencing column and its table. A row is kept if its id appears in any of the five
        // subqueries.
        transaction.f(String.format(
                Locale.US,
                "DELETE FROM %s WHERE %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s)",
                ArtistEntity.descriptor.getName(),
                ArtistEntity.idProperty.getName(),
                AlbumMainArtist.artistIdProperty.getName(),
                AlbumMainArtist.descriptor.getName(),
                ArtistEntity.idProperty.getName(),
                AlbumFeaturedArtist.artistIdProperty.getName(),
                AlbumFeaturedArtist.descriptor.getName(),
                ArtistEntity.idProperty.getName(),
                TrackMainArtist.artistIdKey.getName(),
                TrackMainArtist.descriptor.getName(),
                ArtistEntity.idProperty.getName(),
                TrackFeaturedArtist.artistIdKey.getName(),
                TrackFeaturedArtist.descriptor.getName(),
                ArtistEntity.idProperty.getName(),
                ArtistCache.artistIdKey.getName(),
                ArtistCache.entityType.getName())
        ).first();
    }

    /**
     * Deletes Profile rows not used as a PlaylistEntity owner, as a FeedEntity actor or original actor, or
     * by any ProfileCache row.
     */
    static void deleteOrphanArtists(final StorageTransaction<Object> transaction) {
        // After the Profile table name, each triple names the id column, the referencing column
        // and its table; FeedEntity appears twice, once for actor and once for originalActor.
        transaction.f(String.format(
                Locale.US,
                "DELETE FROM %s WHERE %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s)",
                Profile.TYPE.getName(),
                Profile.ID.getName(),
                PlaylistEntity.OWNER_ID.getName(),
                PlaylistEntity.MODEL.getName(),
                Profile.ID.getName(),
                FeedEntity.actor.getName(),
                FeedEntity.descriptor.getName(),
                Profile.ID.getName(),
                FeedEntity.originalActor.getName(),
                FeedEntity.descriptor.getName(),
                Profile.ID.getName(),
                ProfileCache.PROFILE_ID_COLUMN.getName(),
                ProfileCache.TYPE.getName())
        ).first();
    }

    /**
     * Deletes PlaylistEntity rows referenced by no PlaylistCache, FeedPlaylist or PromoPlaylist row.
     */
    static void deleteOrphanPlaylists(final StorageTransaction<Object> transaction) {
        // After the table name, each triple gives the PlaylistEntity id column, the referencing
        // column and its table; an id found in any one of the three keeps the row.
        transaction.f(String.format(
                Locale.US,
                "DELETE FROM %s WHERE %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s) AND %s NOT IN (SELECT DISTINCT %s FROM %s)",
                PlaylistEntity.MODEL.getName(),
                PlaylistEntity.ID.getName(),
                PlaylistCache.PLAYLIST_ID_COLUMN.getName(),
                PlaylistCache.TYPE.getName(),
                PlaylistEntity.ID.getName(),
                FeedPlaylist.playlistIdKey.getName(),
                FeedPlaylist.entityType.getName(),
                PlaylistEntity.ID.getName(),
                PromoPlaylist.PLAYLIST_ID.getName(),
                PromoPlaylist.TYPE.getName())
        ).first();
    }

    /**
     * Deletes AlbumEntity rows that no PlaylistEntity points to. Run it after deleteOrphanPlaylists to also
     * catch albums of playlists just removed.
     */
    static void deleteOrphanSubscriptions(final StorageTransaction<Object> transaction) {
        // Only one subquery, so an AlbumEntity row survives only while some
        // PlaylistEntity.ALBUM_ID holds its id.
        transaction.f(String.format(
                Locale.US,
                "DELETE FROM %s WHERE %s NOT IN (SELECT DISTINCT %s FROM %s)",
                AlbumEntity.TYPE.getName(),
                AlbumEntity.idField.getName(),
                PlaylistEntity.ALBUM_ID.getName(),
                PlaylistEntity.MODEL.getName())
        ).first();
    }

    // Deletes sessions not read for a day, filtered against the fixed feed names.
    static void deleteExpiredEntries(final StorageTransaction<Object> transaction) {
        // The cutoff is now minus ONE_DAY_MILLIS: at now = 200,000,000 ms it is 113,600,000. The
        // delete is narrowed by that cutoff and by the list from SubscriptionFeeds.getFeedNames(),
        // and the save actions call it after deleting their own session row.
        transaction.delete(SessionCache.class)
                .d(SessionCache.lastReadTimestampKey.cw(System.currentTimeMillis() - ONE_DAY_MILLIS))
                .a(SessionCache.uuidKey.K(SubscriptionFeeds.getFeedNames()))
                .get()
                .value();
    }
}

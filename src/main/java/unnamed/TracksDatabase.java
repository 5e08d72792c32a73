/*
 * Stores a user's saved tracks, playlists, playlist-track links, lyrics and events in one database
 * at version 8, and exposes reads as Singles and writes as Completables. Reads are queries on the
 * reactive store, run through observeOnWorker or subscribed on the worker scheduler, and most
 * writes pass through logErrors. Deletes and inserts over long lists go through BatchedQuery and
 * runBatch, which split the list into statements of at most 900 bound values and run them all in
 * one store transaction. Static builders create entity objects, mergeTracks reconciles fresh track
 * data with saved rows, and onUpgrade migrates older schemas.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.requery.query.Condition;
import io.requery.query.Expression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TracksDatabase extends BaseDatabase {

    /**
     * Registers five entity types; onUpgrade creates or fills these tables for older versions.
     */
    private static final DatabaseModel TRACKS_SCHEMA = new DatabaseModelBuilder("tracks_db")
            .addType(SavedTrack.TYPE)
            .addType(SavedPlaylist.TYPE)
            .addType(PlaylistTrackJunction.descriptor)
            .addType(SavedLyric.descriptor)
            .addType(EventModel.descriptor)
            .build();

    public final StoreConfiguration dataStore;
    public final ReactiveStore<Object> store;
    /**
     * Used only by onUpgrade, to mark migrated users as initialized.
     */
    private final SharedPreferences prefs;

    /**
     * Builds an unsaved track row for the user, copying the container's id and track; the id and
     * user are set directly through entity state.
     */
    public static SavedTrack buildTrack(final TrackContainer container, final String userId) {
        SavedTrack out = new SavedTrack();
        final String trackId = container.getId();
        out.entityState.set(SavedTrack.TRACK_ID, trackId);
        out.setTrack(container.getTrack());
        out.entityState.set(SavedTrack.USER_ID, userId);
        return out;
    }

    /**
     * Copies a server playlist into an unsaved row for the user, forcing deleted to false and
     * taking the list position from offset rather than from the playlist.
     */
    public static SavedPlaylist buildPlaylist(final Playlist playlist,
                                              final String userId,
                                              final int offset) {
        SavedPlaylist out = new SavedPlaylist();
        out.setPlaylistId(playlist.id);
        out.setTitle(playlist.title);
        out.setColor(playlist.color);
        out.setUserId(userId);
        out.setSeqNumber(playlist.seqNumber);
        out.setStateSeqNumber(playlist.stateSeqNumber);
        out.setDeleted(false);
        out.setOffset(offset);
        out.setDescription(playlist.description);
        out.setCover(playlist.cover);
        return out;
    }

    /**
     * Creates a new local playlist with a random UUID id and a random accent colour; its sequence
     * number starts at 1 and its state sequence number at 0.
     */
    public static SavedPlaylist newPlaylist(final String title,
                                            final String userId,
                                            final int offset) {
        SavedPlaylist out = new SavedPlaylist();
        out.setPlaylistId(UUID.randomUUID().toString());
        out.setTitle(title);
        out.setColor(UiHelper.randomAccentColor());
        out.setUserId(userId);
        out.setSeqNumber(1);
        out.setStateSeqNumber(0);
        out.setDeleted(false);
        out.setOffset(offset);
        return out;
    }

    /**
     * Builds an unsaved link that places a track at the given offset in a playlist.
     */
    public static PlaylistTrackJunction newPlaylistTrack(final String playlistId,
                                                         final String trackId,
                                                         final int offset) {
        PlaylistTrackJunction out = new PlaylistTrackJunction();
        out.state.set(PlaylistTrackJunction.playlistIdKey, playlistId);
        out.state.set(PlaylistTrackJunction.trackIdKey, trackId);
        out.state.set(PlaylistTrackJunction.offsetKey, offset);
        return out;
    }

    public TracksDatabase(final Context context,
                          final SharedPreferences prefs) {
        super(context, TRACKS_SCHEMA, 8, "BoomDatabaseThread");
        StoreConfigurationBuilder builder = new StoreConfigurationBuilder(this, TRACKS_SCHEMA);
        // The entity cache is built from the same schema before the configuration is finalized.
        builder.cache = new CacheBuilder(TRACKS_SCHEMA).build();
        this.dataStore = builder.build();
        this.store = ReactiveStores.wrap(new kyy<>(this.dataStore));
        this.prefs = prefs;
    }

    /**
     * Returns every saved track of the user, in no set order, with the query subscribed on the
     * worker scheduler.
     */
    public final Single<List<SavedTrack>> getTracksByPlaylist(final String userId) {
        return ((Query) this.store.select(SavedTrack.class)
                .where(SavedTrack.USER_ID.eq(userId))
                .get())
                .toObservable()
                .toList()
                .toSingle()
                .subscribeOn(this.worker);
    }

    /**
     * Lists the user's playlists sorted by ascending offset.
     */
    public final Single<List<SavedPlaylist>> getPlaylistsByUser(final String userId) {

        return this.observeOnWorker(((Query) (
                (OrderedQuery) this.store.select(SavedPlaylist.class)
                        .where(SavedPlaylist.USER_ID.eq(userId))
                        .orderBy(SavedPlaylist.OFFSET.asc()))
                .get())
                .toObservable()
                .toList()
                .toSingle());
    }

    /**
     * Lists the links of all the user's playlists, joined to saved tracks only to filter by user,
     * sorted by ascending offset across all playlists.
     */
    public final Single<List<PlaylistTrackJunction>> getPlaylistTracks(final String userId) {

        return this.observeOnWorker(((Query) (
                (OrderedQuery) this.store.select(PlaylistTrackJunction.class)
                        .join(SavedTrack.class)
                        .on(PlaylistTrackJunction.trackIdKey
                                .equalTo(SavedTrack.TRACK_ID))
                        .where(SavedTrack.USER_ID.eq(userId))
                        .orderBy(PlaylistTrackJunction.offsetKey.asc()))
                .get())
                .toObservable()
                .toList()
                .toSingle());
    }

    /**
     * Shared by getTracksOf and getTrackImages: the user's tracks in one playlist, ordered by
     * their offset in that playlist; the playlist filter sits in the join condition, not in where.
     */
    private Query<SavedTrack> queryTrackRows(final String userId,
                                             final String playlistId) {
        return (Query<SavedTrack>) (
                (OrderedQuery) this.store.select(SavedTrack.class)
                        .join(PlaylistTrackJunction.class)
                        .on(PlaylistTrackJunction.trackIdKey
                                .equalTo(SavedTrack.TRACK_ID)
                                .and(PlaylistTrackJunction.playlistIdKey.eq(playlistId)))
                        .where(SavedTrack.USER_ID.eq(userId))
                        .orderBy(PlaylistTrackJunction.offsetKey.asc()))
                .get();
    }

    public final Single<List<SavedTrack>> getTracksOf(final String userId, final String playlistId) {

        return this.observeOnWorker(queryTrackRows(userId, playlistId)
                .toObservable()
                .toList()
                .toSingle());
    }

    public final Single<List<ImageObject>> getTrackImages(final String userId,
                                                          final String playlistId) {

        // Keeps up to four distinct non-null track images in playlist order; tracks without an
        // image are skipped before the limit, so four images may come from more than four tracks.
        return this.observeOnWorker(queryTrackRows(userId, playlistId)
                .toObservable()
                .map(track -> track.getTrack().image)
                .filter(image -> image != null)
                .distinct()
                .take(4)
                .map(ImageObject::ofResizable)
                .toList()
                .toSingle());
    }

    /**
     * Deletes the user's playlists whose ids are not in the new collection, then upserts the
     * collection, so only the given playlists remain for that user, updated or added. flatMap
     * makes the upsert wait until the delete succeeds; errors go both to logErrors and to
     * ErrorLogAction.
     */
    public final Completable replacePlaylists(final String userId,
                                              final Collection<SavedPlaylist> tracks) {

        final List<String> playlistIds = new ArrayList<String>(tracks.size());
        for (SavedPlaylist val : tracks) {
            playlistIds.add(val.getPlaylistId());
        }

        return this.logErrors(Completable.fromSingle(
                Single.fromCallable((ScalarResult) ((QueryBuilder) this.store.delete(SavedPlaylist.class)
                        .where(SavedPlaylist.USER_ID.eq(userId))
                        .and(SavedPlaylist.PLAYLIST_ID.notIn(playlistIds)))
                        .get())
                        .flatMap(new PutCollectionFunction(this, tracks))), true)
                .doOnError(ErrorLogAction.INSTANCE);
    }

    /**
     * Called from ErrorLogAction when replacePlaylists fails.
     */
    static final void logRewriteError() {
        SyncController.syncLog.debug("rewritePlaylistsForUserId error");
    }

    /**
     * Deletes every playlist link of the given track ids, then inserts the tracks, then marks the
     * user's playlists other than "0" as deleted through PlaylistLookupFunction. Each step starts
     * only after the previous one completes, and a failure stops the rest. With one value per
     * item, 2000 ids become three deletes of 900, 900 and 200 ids in one transaction.
     */
    public final Completable replaceTracks(final String userId, final List<SavedTrack> tracks) {
        final List<String> trackIds = ListStream.of(tracks)
                .map(SavedTrack::getTrackId)
                .toList();
        return this.logErrors(
                Completable.fromSingle(
                        this.runBatch(new BatchedQuery<Object, String, Integer>(
                                (BiFunction<StorageTransaction<Object>, List<String>, Integer>) (transaction, items) ->
                                        (Integer) ((QueryResult) transaction.delete(PlaylistTrackJunction.class)
                                                .where(PlaylistTrackJunction.trackIdKey.isIn(items)).get()).value())
                                .batchItems(trackIds))
                                .andThen(this.store.insertAll(tracks))
                                .flatMap(new PlaylistLookupFunction(this, userId))));
    }

    /**
     * save inserts or updates the single track.
     */
    public final Completable putTrack(final SavedTrack track) {
        return this.logErrors(
                Completable.fromSingle(this.store.save(track)));
    }

    /**
     * For each fresh track, reuses the first saved row with the same id and updates its track
     * data, or else builds a new row for the user, keeping input order. Saved rows with no fresh
     * match are left out of the result. The lookup scans existing once per track, so the work
     * grows with both list sizes.
     */
    static final List<SavedTrack> mergeTracks(final List<Track> tracks,
                                              final String userId,
                                              final List<SavedTrack> existing) {
        final List<SavedTrack> result = new ArrayList<SavedTrack>();

        ListStream.of(tracks)
                .forEach(info -> {
                    final SavedTrack local = ListStream.of(existing)
                            .filter(saved -> ObjectUtils.equals(info.trackId, saved.getTrackId()))
                            .findFirst()
                            .value;
                    ThrowingAction<SavedTrack> update = saved -> {
                        saved.setTrack(info);
                        result.add(saved);
                    };
                    Runnable insert = () -> {
                        result.add(buildTrack(info, userId));
                    };
                    if (local != null) {
                        update.accept(local);
                    } else {
                        insert.run();
                    }
                });
        return result;
    }

    /**
     * Same as putTrackList with the flag set to true.
     */
    final Completable putTracks(final List<SavedTrack> tracks) {
        return this.putTrackList(tracks, true);
    }

    /**
     * Upserts all tracks; merge is passed on as logErrors' second argument.
     */
    public final Completable putTrackList(final List<SavedTrack> tracks, final boolean merge) {
        return this.logErrors(
                Completable.fromSingle(this.store.upsertAll(tracks)), merge);
    }

    public final lxw removeTrack(final SavedTrack track) {
        return this.logErrors(
                Completable.fromSingle(this.store.remove(track)));
    }

    /**
     * Uses insert, unlike the upsert in putPlaylistSet.
     */
    public final Completable putPlaylist(final SavedPlaylist playlist) {
        return this.logErrors(Completable.fromSingle(this.store.insert(playlist)));
    }

    public final Completable removePlaylist(final SavedPlaylist playlist) {
        return this.logErrors(Completable.fromSingle(this.store.remove(playlist)));
    }

    /**
     * Removes one track from one playlist by deleting the matching link; the saved track row
     * stays.
     */
    public final Completable deleteTrack(final String trackId, final String playlistId) {

        return this.logErrors(Completable.fromSingle(
                Single.fromCallable((ScalarResult) this.store.delete(PlaylistTrackJunction.class)
                        .where(PlaylistTrackJunction.trackIdKey.eq(trackId)
                                .and(PlaylistTrackJunction.playlistIdKey.eq(playlistId)))
                        .get())));
    }

    public final Completable putPlaylistTracks(final Collection<PlaylistTrackJunction> tracks) {
        return this.logErrors(Completable.fromSingle(this.store.insertAll(tracks)), true);
    }

    /**
     * Deletes every link of the given playlists, 900 playlist ids per statement, all in one
     * transaction; the collection is copied into a list because batchItems reads items by
     * position.
     */
    public final Completable updateTrackOffsets(final Collection<String> playlistIds) {
        return this.logErrors(
                this.runBatch(
                        new BatchedQuery<Object, String, Integer>(
                                (BiFunction<StorageTransaction<Object>, List<String>, Integer>) (transaction, items) ->
                                        (Integer) ((QueryResult) transaction.delete(PlaylistTrackJunction.class)
                                                .where(PlaylistTrackJunction.playlistIdKey.isIn(items)).get()).value())
                                .batchItems(new ArrayList<String>(playlistIds))), true);
    }

    public final Completable deleteTracksOf(final String playlistId) {
        return this.logErrors(Completable.fromSingle(
                Single.fromCallable((ScalarResult) this.store.delete(PlaylistTrackJunction.class)
                        .where(PlaylistTrackJunction.trackIdKey.eq(playlistId))
                        .get())));
    }

    /**
     * Batches the ids through TrackCountFunction, 900 per statement, in one transaction.
     */
    public final Completable deletePlaylistTracks(final Collection<String> playlistIds) {
        return this.logErrors(this.runBatch(
                new BatchedQuery<Object, String, Integer>(
                        new TrackCountFunction(this)
                ).batchItems(new ArrayList<String>(playlistIds))),
                true);
    }

    /**
     * Removes the given playlist-track links; the tracks themselves stay.
     */
    public final Completable removePlaylistTracks(final Collection<PlaylistTrackJunction> junctions) {
        return this.logErrors(Completable.fromSingle(this.store.removeAll(junctions)), true);
    }

    /**
     * Removes the user's rows of the given tracks.
     */
    public final Completable removeTracks(final String userId, final List<SavedTrack> tracks) {
        final List<String> trackIds = ListStream.of(tracks)
                .map(SavedTrack::getTrackId)
                .toList();
        return this.logErrors(Completable.fromSingle(
                Single.fromCallable((ScalarResult) ((QueryBuilder) this.store.delete(SavedTrack.class)
                        .where(SavedTrack.USER_ID.eq(userId))
                        .and(SavedTrack.TRACK_ID.isIn(trackIds)))
                        .get())), true);
    }

    /**
     * Upserts the playlists, so existing rows are updated and new ones added.
     */
    public final Completable putPlaylistSet(final Set<SavedPlaylist> tracks) {
        return this.logErrors(
                Completable.fromSingle(this.store.upsertAll(tracks)), true);
    }

    /**
     * Plain insert of all tracks, with no upsert.
     */
    public final Completable putTrackSet(final Collection<SavedTrack> tracks) {
        return this.logErrors(
                Completable.fromSingle(this.store.insertAll(tracks)), true);
    }

    public final Completable putTrackCollection(final Collection<PlaylistTrackJunction> tracks, boolean merge) {
        return this.logErrors(Completable.fromSingle(this.store.upsertAll(tracks)), merge);
    }

    /**
     * With three bound values per link, each batch holds 900 / 3 = 300 links; 650 links become
     * three INSERT statements of 300, 300 and 50 rows in one transaction. Unlike most writes here,
     * errors are not routed through logErrors.
     */
    public final Completable insertPlaylistTracks(final List<PlaylistTrackJunction> items) {
        return this.runBatch(
                new BatchedQuery<Object, PlaylistTrackJunction, Integer>(
                        new InsertTracksFunction(this), 3
                ).batchItems(items));
    }

    public final Completable putPlaylistSetReplace(final Set<SavedPlaylist> tracks) {
        return this.logErrors(
                Completable.fromSingle(this.store.insertAll(tracks)), true);
    }

    /**
     * Loads all the user's playlist links, keeps those in playlist currentName, and upserts copies
     * under playlist updatedName with the same track and offset. The old links are left in place.
     */
    public final Completable renamePlaylistTrack(final String userId,
                                                 final String currentName,
                                                 final String updatedName) {
        return this.logErrors(this.getPlaylistTracks(userId)
                .map(tracks ->
                        ListStream.of(tracks)
                                .filter(track -> track.getPlaylistId().equals(currentName))
                                .map(track -> newPlaylistTrack(updatedName, track.getTrackId(), track.getOffset()))
                                .toList()).flatMapCompletable(new PutListFunction(this)));
    }

    /**
     * Upserts a lyric row keyed by artistId, with name as its text.
     */
    public final Completable insertGenre(final int artistId, final String name) {
        SavedLyric result = new SavedLyric();
        result.state.set(SavedLyric.lyricsIdKey, artistId);
        result.state.set(SavedLyric.textKey, name);
        return this.logErrors(
                Completable.fromSingle(this.store.upsert(result)));
    }

    public final Single<SavedLyric> getGenre(final int artistId) {
        // defaultIfEmpty(null) makes a missing row emit null instead of making first fail.
        return this.observeOnWorker(((Query) this.store.select(SavedLyric.class)
                .where(SavedLyric.lyricsIdKey.eq(artistId))
                .get())
                .toObservable()
                .defaultIfEmpty(null)
                .first()
                .toSingle());
    }

    /**
     * Runs the function inside one store transaction on the worker scheduler and discards its
     * results; each caller here passes the output of batchItems.
     */
    private <TResult> lxw runBatch(final Function<StorageTransaction<Object>, TResult> function) {
        return Completable.fromSingle(this.store.runInTransaction(function).subscribeOn(this.worker));
    }

    /**
     * Begins a transaction unless one is already active.
     */
    static final void endTransactionSafely(StorageTransaction result) {
        if (!result.getTransaction().active()) {
            result.getTransaction().begin();
        }
    }

    /**
     * Commits the transaction and always closes it.
     */
    static final void commitAndClose(StorageTransaction result) {
        try {
            result.getTransaction().commit();
        } finally {
            result.getTransaction().close();
        }
    }

    /**
     * Sets each playlist's sequence number from the map, keyed by playlist id, with one update per
     * entry, each run through value() before the next entry. Returns the number of map entries,
     * not the number of rows changed.
     */
    static final Integer updateFromMap(Map<String, Integer> result, StorageTransaction transaction) {
        for (Map.Entry<String, Integer> aResult : result.entrySet()) {
            QueryResult update = transaction
                    .update(SavedPlaylist.class)
                    .set(SavedPlaylist.SEQ_NUMBER, aResult.getValue())
                    .where((Condition) ((ColumnAttribute) SavedPlaylist.PLAYLIST_ID).eq(aResult.getKey()))
                    .get();
            update.value();
        }
        return result.size();
    }

    public final Single<Integer> getMinTrackOffset(final String playlistId) {
        Expression[] columns = new Expression[1];
        // The alias lets the result be read back by name below; with no links, the MIN row holds
        // null.
        Expression<?> minOffset = PlaylistTrackJunction.offsetKey.min().as("minTrackOffset");
        columns[0] = minOffset;
        return this.observeOnWorker(((Query<io.requery.query.Tuple>) store.selectColumns(columns)
                .where(PlaylistTrackJunction.playlistIdKey.eq(playlistId))
                .get())
                .toObservable()
                .first()
                .toSingle()
                .map(row -> (Integer) row.get("minTrackOffset")));
    }

    /**
     * Same aggregate over all playlists of every user, with no user filter.
     */
    public final Single<Integer> getMinPlaylistOffset() {
        Expression[] columns = new Expression[1];
        Expression<?> minOffset = SavedPlaylist.OFFSET.min().as("minPlaylistOffset");
        columns[0] = minOffset;
        return this.observeOnWorker(((Query<io.requery.query.Tuple>) store.selectColumns(columns)
                .get())
                .toObservable()
                .first()
                .toSingle()
                .map(row -> (Integer) row.get("minPlaylistOffset")));
    }

    /**
     * Runs the base upgrade, then migrates inside one SQLite transaction. Before version 6 all
     * tables are dropped and recreated. Up to and including version 6, every saved track is linked
     * into a playlist with id "0", and each distinct user gets that default playlist and two
     * initialized flags. Any exception is logged and the transaction ends without being marked
     * successful, so the writes made through db roll back.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        db.beginTransaction();
        try {
            if (oldVersion < 6) {
                new SchemaUpdater(this.getConfiguration())
                        .createTables(TableMode.DROP_CREATE);
            }
            if (oldVersion <= 6) {
                final Set<String> userIds = new HashSet<>();
                Cursor select = db.query(SavedTrack.TYPE.getName(), new String[]{
                        SavedTrack.TRACK_ID.getName(),
                        SavedTrack.USER_ID.getName()}, null, null, null, null, null);
                // Offsets count across all rows in cursor order, not per user, so the first row
                // gets 0 and the second 1 whichever user owns them.
                int cur = 0;
                while (select.moveToNext()) {
                    final String trackId = select.getString(0);
                    userIds.add(select.getString(1));
                    ContentValues values = new ContentValues();
                    values.put(PlaylistTrackJunction.trackIdKey.getName(), trackId);
                    values.put(PlaylistTrackJunction.playlistIdKey.getName(), "0");
                    values.put(PlaylistTrackJunction.offsetKey.getName(), cur);
                    db.insert(PlaylistTrackJunction.descriptor.getName(), null, values);
                    cur = cur + 1;
                }
                select.close();
                for (String userId : userIds) {
                    ContentValues values = new ContentValues();
                    values.put(SavedPlaylist.PLAYLIST_ID.getName(), "0");
                    values.put(SavedPlaylist.COLOR.getName(), UiHelper.randomAccentColor());
                    values.put(SavedPlaylist.DELETED.getName(), 0);
                    values.put(SavedPlaylist.OFFSET.getName(), 0);
                    values.put(SavedPlaylist.SEQ_NUMBER.getName(), 1);
                    values.put(SavedPlaylist.STATE_SEQ_NUMBER.getName(), 1);
                    values.put(SavedPlaylist.TITLE.getName(), "");
                    values.put(SavedPlaylist.USER_ID.getName(), userId);
                    db.insert(SavedPlaylist.TYPE.getName(), null, values);
                    prefs.edit().putBoolean(PreferencesStore.databaseInitKey(userId), true).apply();
                    prefs.edit().putBoolean(CollectionsRepository.initializedKey(userId), true).apply();
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception error) {
            Logger.logError(error);
        } finally {
            db.endTransaction();
        }
    }
}

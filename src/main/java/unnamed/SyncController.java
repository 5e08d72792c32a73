/*
 * Coordinates synchronization of a user's saved playlists and tracks with the remote API. The
 * constructor builds syncObservable: each user id from userIds goes through SyncUserMapper, which
 * runs SyncPlaylistFlow on syncThread to fill a SyncState and then hands that state to
 * CommitStarter. SyncStartAction and SyncCompleteAction toggle syncing around each run. The static
 * helpers are the steps those mappers call: matching remote playlists against local ones, ordering
 * and serializing playlists, grouping tracks, and classifying errors as retryable, fatal or
 * ignorable. syncIfUnsynced, SyncResultMapper and SyncSubscribeMapper join syncObservable only
 * when the track state is not SYNCED.
 */
package unnamed;

import android.database.SQLException;

import com.annimon.stream.operator.ObjSorted;

import io.requery.PersistenceException;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import retrofit2.HttpException;

public final class SyncController {

    public static final Logger2 syncLog = new Logger2("SYNCHRONIZATION");
    public static final Logger2 perfLog = new Logger2("PERFORMANCE");

    /**
     * One minute, i.e. 60,000 ms.
     */
    public static final long SYNC_PERIOD = TimeUnit.MINUTES.toMillis(1);
    /**
     * 10,000 ms wait before retrying a non-database sync error in retryWithDelay.
     */
    private static final long RETRY_DELAY = TimeUnit.SECONDS.toMillis(10);

    final VkMusicApiClient apiClient;
    public final PreferencesStore preferences;
    final TracksDatabase tracksDatabase;
    final FileStorage fileStorage;
    final TrackFileRepository trackFileController;
    final CacheManager cacheManager;
    /**
     * Set to true by SyncStartAction and to false by SyncCompleteAction.
     */
    public final mge<Boolean> syncing = mge.dt(false);
    public final mgf<Boolean> stopSignal = mgf.create();
    public final mge<Boolean> ready = mge.dt(false);
    /**
     * True after a sync failed, false again once one completes (SyncErrorHandler, SyncDoneHandler).
     */
    public final BooleanSubject<Boolean> syncFlag = BooleanSubject.createDefault(false);
    public final lyb<TrackSyncState> trackSyncStates;
    public final lyb<?> syncObservable;
    final lyx<TrackSyncState, lxw> stateMapper;
    /**
     * The single thread on which SyncUserMapper both subscribes and observes, so a run's database
     * steps execute on one named thread.
     */
    public final lye syncThread;

    public SyncController(final TracksDatabase tracksDatabase,
                          final VkMusicApiClient apiClient,
                          final lyb<TrackSyncState> trackSyncStates,
                          final lyx<TrackSyncState, lxw> stateMapper,
                          final lyf<String> userIds,
                          final PreferencesStore preferences,
                          final TrackFileRepository trackFileController,
                          final FileStorage fileStorage,
                          final CacheManager cacheManager) {
        this.tracksDatabase = tracksDatabase;
        this.apiClient = apiClient;
        this.trackSyncStates = trackSyncStates;
        this.stateMapper = stateMapper;
        this.preferences = preferences;
        this.fileStorage = fileStorage;
        this.trackFileController = trackFileController;
        this.cacheManager = cacheManager;

        // Each user id from the userIds single runs through SyncUserMapper; refCount lets
        // concurrent subscribers share one run, which starts with the first subscriber and stops
        // when the last one unsubscribes.
        this.syncObservable = mbj.x(userIds.F(new SyncUserMapper(this))
                .g(new SyncStartAction(this))
                .k(new SyncCompleteAction(this))
                .akV())
                .refCount();

        syncThread = SchedulerFactory.createSingleThread("SynchronizationThread");
    }

    /**
     * Maps the first track state to whether it is not SYNCED; true joins syncObservable through
     * SyncResultMapper, false completes at once. Later states are ignored.
     */
    public final lxw syncIfUnsynced() {
        return lxw.n(trackSyncStates
                .w(SyncController::notSynced)
                .first()
                .t(new SyncResultMapper(this)));
    }

    public static final Boolean notSynced(final TrackSyncState trackSyncState) {
        return trackSyncState != TrackSyncState.SYNCED;
    }

    static final void collectRemoved(
            final List<Playlist> oldList,
            final Set<SavedPlaylist> removed,
            final SavedPlaylist it
    ) {
        // Adds it to removed only when findFirst finds no playlist in oldList with its id.
        uq.a(oldList)
                .a(remotePlaylist -> ObjectUtils.equals(remotePlaylist.id, it.getPlaylistId()))
                .findFirst()
                .g(() -> removed.add(it));
    }

    static final void collectPlaylist(final List<SavedPlaylist> dbPlaylists,
                                      final Set<String> playlistIds,
                                      final Set<SavedPlaylist> playlists,
                                      final String userId,
                                      final Playlist remotePlaylist) {
        // A remote playlist is queued only when no local playlist matches on id, seqNumber and
        // stateSeqNumber together; e.g. local p at 3/7 against remote p at 4/7 differ, so p is
        // rebuilt at its order, or at 0 if that order is null.
        uq.a(dbPlaylists)
                .a(localPlaylist ->
                        ObjectUtils.equals(remotePlaylist.id, localPlaylist.getPlaylistId())
                                && ObjectUtils.equals(remotePlaylist.seqNumber.intValue(), localPlaylist.getSeqNumber())
                                && ObjectUtils.equals(remotePlaylist.stateSeqNumber.intValue(), localPlaylist.getStateSeqNumber())
                )
                .findFirst()
                .g(() -> {
                    final int pos = remotePlaylist.order != null ? remotePlaylist.order : 0;
                    playlistIds.add(remotePlaylist.id);
                    playlists.add(TracksDatabase.buildPlaylist(remotePlaylist, userId, pos));
                });
    }

    static final lyb retryWithDelay(final lyb errors) {
        return errors.A((lyx<Throwable, lyb>) throwable -> {
            // SQLException and PersistenceException go to lyb.error. Every other error maps to a
            // RETRY_DELAY (10 s) timer.
            if (throwable instanceof SQLException || throwable instanceof PersistenceException) {
                return lyb.error(throwable);
            }
            return lyb.i(RETRY_DELAY, TimeUnit.MILLISECONDS);
        });
    }

    /**
     * Wrapping the failure in SQLException makes retryWithDelay pass it on as an error instead of
     * retrying.
     */
    static final lxw runInTransactionError(final Throwable throwable) {
        return lxw.error(new SQLException("runInTransaction error", throwable));
    }

    /**
     * Moves every playlist with id "0" to the front, then sets each offset to its list position,
     * changing the list in place; e.g. [a, 0, b] becomes [0, a, b] with offsets 0, 1, 2. A
     * one-element list skips the move loop.
     */
    static final List orderPlaylists(final List<SavedPlaylist> playlists) {
        int count = playlists.size();
        for (int i = 0; count > 1 && i < count; ++i) {
            final SavedPlaylist playlist = playlists.get(i);
            if ("0".equals(playlist.getPlaylistId())) {
                // After remove(i) and add(0), index i holds an element already checked and the
                // size is unchanged, so count stays valid.
                playlists.remove(i);
                playlists.add(0, playlist);
            }
        }
        for (int i = 0; i < playlists.size(); ++i) {
            playlists.get(i).setOffset(i);
        }
        return playlists;
    }

    static final void logTransactionStart() {
        perfLog.log("runInTransaction doOnSubscribe()");
    }

    static final void logTransactionDone() {
        perfLog.log("runInTransaction doOnCompleted()");
    }

    /**
     * Runs on either outcome of the commit (SyncEndFinisher).
     */
    static final void finishSync() {
        perfLog.log("runInTransaction doOnEvent()");
    }

    static final void logRemoveDone() {
        perfLog.log("removeUnnecessaryTracksAndFiles doOnCompleted()");
    }

    /**
     * True only when the state is not SYNCED and the flag is true; the flag is unboxed only for a
     * non-SYNCED state, so a null flag throws NullPointerException only then.
     */
    static final Boolean notSyncedAndEnabled(final TrackSyncState s, final Boolean b) {
        return s != TrackSyncState.SYNCED && b;
    }

    /**
     * Complement of notSyncedAndEnabled; here too the flag is unboxed only when the state is not
     * SYNCED.
     */
    static final Boolean syncedOrDisabled(final TrackSyncState s, final Boolean b) {
        return s == TrackSyncState.SYNCED || !b;
    }

    static final SavedPlaylist toSavedPlaylist(final String userId, final PlaylistTracksUpdate wave) {
        // A null order becomes position 0.
        final int order = wave.playlist.order != null ? wave.playlist.order : 0;
        return TracksDatabase.buildPlaylist(wave.playlist, userId, order);
    }

    static final Map groupTrackIdsByPlaylist(final List<PlaylistTracksUpdate> it) {
        return (Map) uq.a(it).a(um.a(t1 -> t1.playlist.id, t -> new ArrayList<>(t.trackIdWithSeqNumbers)));
    }

    static final uq newPlaylistTracks(final Map<String, List<TrackRef>> groups, final String key) {
        final List<TrackRef> trackIds = groups.get(key);
        // Each position is trackIds.indexOf(entry), the first equal entry, so equal entries share
        // a position; e.g. [x, y, x] gives 0, 1, 0.
        return uq.a(trackIds).b(
                entry -> TracksDatabase.newPlaylistTrack(key, entry.trackId, trackIds.indexOf(entry))
        );
    }

    /**
     * HTTP errors outside 500–599 and FileNotFoundException become a null success, so the caller
     * goes on without a new cover; e.g. 404 is swallowed while 503 propagates. Any other error
     * propagates.
     */
    static final lyf ignoreMissingFile(final Throwable throwable) {
        boolean shouldIgnoreIfMissing = false;
        if (throwable instanceof HttpException) {
            final HttpException e = (HttpException) throwable;
            shouldIgnoreIfMissing = e.code() < 500 || e.code() >= 600;
        } else if (throwable instanceof FileNotFoundException) {
            shouldIgnoreIfMissing = true;
        }
        if (shouldIgnoreIfMissing) {
            return lyf.di((java.lang.Object) null);
        }
        return lyf.aH(throwable);
    }

    static final PlaylistEntry newPlaylistEntry(final SavedPlaylist dbPlaylist, final FileStorage.PendingFile pendingFile, final String v1) {
        return new PlaylistEntry(dbPlaylist, pendingFile, v1);
    }

    static final PlaylistJson buildPlaylistJson(final List<PlaylistTrackJunction> junction, final PlaylistEntry entry) {
        final uq<PlaylistTrackJunction> stream = uq.a(junction);
        final un<PlaylistTrackJunction> byOffset = un.a(PlaylistTrackJunction::getOffset);
        // ordered by offset, only the tracks of this playlist
        final List<String> tracks = new uq<>(stream.auX, new ObjSorted<>(stream.auW, byOffset))
                .a(junction1 -> ObjectUtils.equals(entry.playlist.getPlaylistId(), junction1.getPlaylistId()))
                .b(PlaylistTrackJunction::getTrackId)
                .kC();
        // coverPath is null when no cover upload produced a path.
        return new PlaylistJson(entry.playlist,
                tracks,
                entry.coverPath);
    }

    /**
     * Per-run accumulator holding the completions queued by the sync flow and, for each playlist
     * id, the latest seqNumber together with its stateSeqNumber.
     */
    public static final class SyncState {

        final List<lxw> completions = new ArrayList<>();
        final Map<String, Integer> seqNumbers = new HashMap<>();
        final Map<String, Integer> stateSeqNumbers = new HashMap<>();

        public final void add(final lxw op) {
            completions.add(op);
        }

        /** The database's steps come as Completable; they are queued as the same lxw. */
        public final void add(final Completable op) {
            completions.add(Completable.wrap(op));
        }

        /**
         * Rebuilds both maps from scratch, keeping for each id the entry with the highest
         * seqNumber and that same entry's stateSeqNumber; on a tie the first wins. E.g. p at 3/7
         * followed by p at 5/2 leaves 5 and 2.
         */
        public final void update(final Collection<Playlist> playlists) {
            seqNumbers.clear();
            stateSeqNumbers.clear();
            Playlist playlist;
            String currentPlaylistId;
            int currentSeqNumber;
            int currentStateSeqNumber;
            for (final Iterator<Playlist> iterator = playlists.iterator(); iterator.hasNext(); ) {
                playlist = iterator.next();
                currentPlaylistId = playlist.id;
                // Unboxing here throws NullPointerException for a playlist whose seqNumber or
                // stateSeqNumber is null.
                currentSeqNumber = playlist.seqNumber;
                currentStateSeqNumber = playlist.stateSeqNumber;
                if (seqNumbers.containsKey(currentPlaylistId)) {
                    final Integer existingSeqNumber = seqNumbers.get(currentPlaylistId);

                    if (existingSeqNumber < currentSeqNumber) {
                        seqNumbers.put(currentPlaylistId, currentSeqNumber);
                        stateSeqNumbers.put(currentPlaylistId, currentStateSeqNumber);
                    }
                } else {
                    seqNumbers.put(currentPlaylistId, currentSeqNumber);
                    stateSeqNumbers.put(currentPlaylistId, currentStateSeqNumber);
                }
            }

        }
    }

    /**
     * Keeps the collection's order; an empty collection yields "[]".
     */
    static final String serializePlaylists(final Collection<PlaylistJson> playlists) throws Exception {
        final JSONArray jsonResponse = new JSONArray();
        for (final PlaylistJson wave : playlists) {
            jsonResponse.put(wave.toJson());
        }
        return jsonResponse.toString();
    }

    static final lyf sameSingle(final lyf single) {
        return single;
    }

    static final lyf unchangedSingle(final lyf single) {
        return single;
    }

    static final class PlaylistEntry {

        final SavedPlaylist playlist;
        final String coverPath;
        @SuppressWarnings("FieldCanBeLocal")
        private final FileStorage.PendingFile pendingFile;

        public PlaylistEntry(final SavedPlaylist dbPlaylist,
                             final FileStorage.PendingFile pendingFile,
                             final String coverPath) {
            this.playlist = dbPlaylist;
            this.pendingFile = pendingFile;
            this.coverPath = coverPath;
        }
    }
}

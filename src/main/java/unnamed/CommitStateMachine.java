/*
 * Chooses how to finish a sync from the track sync state seen just before commit. If the tracks
 * changed while syncing, it writes the server sequence numbers in a transaction and moves to
 * CHANGED_WHILE_NOT_SYNCING. Otherwise it runs the queued completables inside one storage
 * transaction, then reconciles saved tracks with playlist links and marks the state SYNCED and the
 * database as initialized.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class CommitStateMachine implements Function {
    private final SyncController syncer;
    private final SyncController.SyncState callback;
    private final String playlistId;

    @Override
    public final Object apply(Object obj) {
        Completable completable;
        TrackSyncState state = (TrackSyncState) obj;
        SyncController.syncLog.debug("state before commit %s", state);
        // In this branch the completions collected in the sync state are not run; only seqNumbers
        // is written.
        if (state == TrackSyncState.CHANGED_WHILE_SYNCING) {
            TracksDatabase tracksDatabase = syncer.tracksDatabase;
            Map map = callback.seqNumbers;
            completable = Completable.fromSingle(tracksDatabase.store.withTransaction(given -> TracksDatabase.updateFromMap(map, given))).subscribeOn(tracksDatabase.worker).andThen(syncer.stateMapper.apply(TrackSyncState.CHANGED_WHILE_NOT_SYNCING));
        } else {
            TracksDatabase tracksDatabase2 = syncer.tracksDatabase;
            List<lxw> list = callback.completions;
            StorageTransaction transaction = tracksDatabase2.store.beginTransaction();
            // All pending steps run between opening and committing one transaction
            Completable steps = Completable.fromAction(() -> TracksDatabase.endTransactionSafely(transaction));
            Completable commit = Completable.fromAction(() -> TracksDatabase.commitAndClose(transaction));
            // Steps are chained in list order with andThen, so each starts only after the previous
            // one completes; an empty list leaves only the two transaction actions.
            for (Completable step : list) {
                steps = steps.andThen(step);
            }
            // The transaction runs on the database worker; SyncEndFinisher fires on both
            // completion and error, while the done log runs only after success, on the sync
            // thread.
            completable = steps.andThen(commit).subscribeOn(tracksDatabase2.worker).observeOn(Schedulers.io()).doOnSubscribe(subscription -> SyncController.logTransactionStart()).doOnEvent(SyncEndFinisher.FINISH_LISTENER).observeOn(syncer.syncThread).doOnComplete(SyncController::logTransactionDone);
            TracksDatabase tracksDatabase3 = syncer.tracksDatabase;
            // After the commit, saved tracks whose USER_ID equals playlistId and that have a
            // playlist link go to LinkedTracksSaver; those that no playlist links go, files and
            // rows, through RemoveUnnecessaryMapper. Then the state becomes SYNCED, and the chain
            // completes when the tracker observable completes.
            completable = completable.andThen(Completable.fromObservable(tracksDatabase3.store.select(SavedTrack.class).join(PlaylistTrackJunction.class).on(PlaylistTrackJunction.trackIdKey.eq(SavedTrack.TRACK_ID)).where(SavedTrack.USER_ID.eq(playlistId)).and(PlaylistTrackJunction.playlistIdKey.isNotNull()).get().toObservable().subscribeOn(tracksDatabase3.worker).observeOn(syncer.syncThread).flatMapCompletable(new LinkedTracksSaver(syncer)).observeOn(syncer.syncThread)))
                    .andThen(tracksDatabase3.store.select(SavedTrack.class).leftJoin(PlaylistTrackJunction.class).on(PlaylistTrackJunction.trackIdKey.eq(SavedTrack.TRACK_ID)).where(SavedTrack.USER_ID.eq(playlistId)).and(PlaylistTrackJunction.playlistIdKey.isNull()).get().toObservable().toList().toSingle().subscribeOn(tracksDatabase3.worker).observeOn(syncer.syncThread).flatMapCompletable(new RemoveUnnecessaryMapper(syncer)))
                    .doOnComplete(SyncController::logRemoveDone).andThen(syncer.stateMapper.apply(TrackSyncState.SYNCED)).andThen(Completable.fromObservable(syncer.preferences.databaseInitialized.first().flatMap(setting -> setting.set(true))));
        }
        return completable;
    }

    CommitStateMachine(SyncController syncController, SyncController.SyncState callback, String playlistId) {
        this.syncer = syncController;
        this.callback = callback;
        this.playlistId = playlistId;
    }
}

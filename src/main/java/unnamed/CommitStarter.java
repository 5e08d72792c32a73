/*
 * Starts the commit phase for one playlist key: it takes the first track sync state as a single
 * and hands it, with the given sync state, to CommitStateMachine, whose completable it returns.
 */
package unnamed;

final class CommitStarter implements Function {
    private final SyncController syncer;
    private final String playlistKey;

    @Override
    public final Object apply(Object obj) {
        SyncController.SyncState state = (SyncController.SyncState) obj;
        return syncer.trackSyncStates.first().toSingle().flatMapCompletable(new CommitStateMachine(syncer, state, playlistKey));
    }

    CommitStarter(SyncController syncController, String playlistKey) {
        this.syncer = syncController;
        this.playlistKey = playlistKey;
    }
}

/*
 * Clears the controller's sync flag when the action runs; SyncErrorHandler is the counterpart that
 * sets it.
 */
package unnamed;

final class SyncDoneHandler implements Action {
    private final SyncController syncer;

    @Override
    public final void run() {
        syncer.syncFlag.set(false);
    }

    SyncDoneHandler(SyncController syncController) {
        this.syncer = syncController;
    }
}

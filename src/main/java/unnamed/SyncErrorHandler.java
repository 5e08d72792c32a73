/*
 * On a sync error, sets the controller's sync flag to true and logs the throwable; the error is
 * not rethrown from here.
 */
package unnamed;

final class SyncErrorHandler implements Consumer {
    private final SyncController syncer;

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        syncer.syncFlag.set(true);
        SyncController.syncLog.error(error, "Synchronization error");
    }

    SyncErrorHandler(SyncController syncController) {
        this.syncer = syncController;
    }
}

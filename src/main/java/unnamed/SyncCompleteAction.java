/*
 * Clears the syncing flag and logs the end of a run; SyncController attaches it to syncObservable
 * through k.
 */
package unnamed;

final class SyncCompleteAction implements lyp {
    private final SyncController controller;

    @Override
    public final void WC() {
        controller.syncing.cP(false);
        SyncController.syncLog.log("synchronization completed");
    }

    SyncCompleteAction(final SyncController controller) {
        super();
        this.controller = controller;
    }
}

/*
 * Marks a sync as started: sets syncing to true, logs the start and records the start time in
 * CacheManager.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class SyncStartAction implements lyq {
    private final SyncController controller;

    @Override
    public final void bK(final Object ignored) {
        controller.syncing.cP(true);
        SyncController.syncLog.log("synchronization started");
        // Stored in whole seconds; convert truncates, so 90,500 ms becomes 90.
        controller.cacheManager.putLongValue(CacheManager.PrefKeys.syncProcessStartedTimeKey,
                TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
    }

    SyncStartAction(final SyncController controller) {
        super();
        this.controller = controller;
    }
}

/*
 * Runs one sync for a user id, and a null id fails at once with an IOException. Otherwise a fresh
 * SyncState is created, and the first track state is combined with the first database-initialized
 * flag before SyncPlaylistFlow runs. The filled state is then handed to CommitStarter.
 */
package unnamed;

import java.io.IOException;

final class SyncUserMapper implements lyx<String, lxw> {

    private final SyncController controller;

    @Override
    public final lxw bJ(final String it) {
        if (it == null) {
            return lxw.error(new IOException("user id is null"));
        } else {
            final SyncController.SyncState syncState = new SyncController.SyncState();
            // toSingleDefault emits the same SyncState instance that SyncPlaylistFlow filled, so
            // CommitStarter sees its queued completions and sequence numbers; the flow is both
            // subscribed and observed on syncThread.
            final lxw execution = lxw.n(lyb.b(controller.trackSyncStates.first(),
                    controller.preferences.observeDatabaseInitialized().first(),
                    SyncController::notSyncedAndEnabled)
                    .t(new SyncPlaylistFlow(controller, it, syncState)))
                    .c(controller.syncThread)
                    .b(controller.syncThread)
                    .toSingleDefault(syncState)
                    .F(new CommitStarter(controller, it));
            return execution;
        }
    }

    SyncUserMapper(final SyncController controller) {
        super();
        this.controller = controller;
    }
}

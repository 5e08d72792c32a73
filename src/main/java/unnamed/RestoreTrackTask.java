/*
 * Turns a RestoredState into a RestoreResult. With no current track or no queue, it returns EMPTY
 * at once. Otherwise it fetches the queue at the current track through trackDownloader, chains
 * positionProvider.positionAt for the saved position through o, and yields RESTORED.
 */
package unnamed;

public final class RestoreTrackTask implements lyx {
    private final AudioSessionEvent positionProvider;
    private final mgh restoreFlag;
    private final PermanentStateService service;

    public RestoreTrackTask(PermanentStateService service, mgh restoreFlag, AudioSessionEvent positionProvider) {
        this.service = service;
        this.restoreFlag = restoreFlag;
        this.positionProvider = positionProvider;
    }

    @Override
    public Object bJ(Object o) {
        PermanentStateService.RestoredState restored = (PermanentStateService.RestoredState) o;
        if (restored.currentTrack == null || restored.trackQueue == null) {
            return lyf.di(PermanentStateService.RestoreResult.EMPTY);
        }
        // The flag is set before the fetch starts. It is cleared again by the
        // ResetRestoreFlagAction handed to q.
        restoreFlag.cP(true);
        return lxw.n(service.trackDownloader.fetch(restored.trackQueue, restored.currentTrack).o(positionProvider.positionAt(restored.position))).toSingleDefault(PermanentStateService.RestoreResult.RESTORED).q(new ResetRestoreFlagAction(restoreFlag));
    }
}
